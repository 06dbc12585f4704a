package app.rooms

/**
 * Puts a verified phone number on the signed-in Rooms user (the contact verification sheet's
 * updateRoomsUserPhoneNumberUseCase); nothing happens while no user is saved.
 */
class GetChannelUseCase(private val roomsUserStore: RoomsUserStore) {
    operator fun invoke(phoneNumber: String) {
        val user = roomsUserStore.getCached()
        if (user is result.Success) roomsUserStore.save(user.data.copy(phoneNumber = phoneNumber))
    }
}
