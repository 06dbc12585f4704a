package profile

import app.chat3.RoomsUser

/** The account's own profile as the settings screen starts with it (empty until loaded). */
data class AccountProfile(
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val avatarUrl: String = "",
) {
    /** The profile as the RoomsUser the account settings state holds. */
    fun toRoomsUser(): RoomsUser = RoomsUser(
        userId = userId, id = 0, active = true, districtId = "", clientId = "", initials =
            listOfNotNull(firstName.firstOrNull(), lastName.firstOrNull()).joinToString(""),
        firstName = firstName, lastName = lastName, email = email, avatarUrl = avatarUrl, updatedAt = "",
        archivedAt = "", timeZone = "", notificationPreferences = emptyList(), phoneNumberVerifiedAt = "",
        guardianshipsChangedSinceLastSeen = false, contactInfoChangedSinceLastSeen = false,
    )
}
