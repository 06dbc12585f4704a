package app.rooms

import app.chat3.RoomsUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import result.Failure
import result.Result
import result.Success

/**
 * Holds the signed-in Rooms user. Readers get it as a stream of outcomes: a Failure until a user
 * is saved, then a Success with each new user.
 */
class RoomsUserStore {
    private val user = MutableStateFlow<RoomsUser?>(null)

    operator fun invoke(): Flow<Result<RoomsUser>> = user.map { if (it != null) Success(it) else Failure() }

    fun load(): Flow<Result<RoomsUser>> = invoke()

    /** The user as it stands now, a Failure while none is saved (the notification settings' loads read it once). */
    fun getCached(): Result<RoomsUser> = user.value?.let { Success(it) } ?: Failure()

    fun save(roomsUser: RoomsUser?) {
        user.value = roomsUser
    }
}

/** The name the settings screens give the store. */
typealias GetRoomsUserUseCase = RoomsUserStore
