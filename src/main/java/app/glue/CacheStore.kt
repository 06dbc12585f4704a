/*
 * The signed-in user as class chat knows them, read from the Rooms user store: id is the user's
 * id at the platform, the one chat participants carry as userId.
 */
package app.glue

import app.rooms.RoomsUserStore
import kotlinx.coroutines.flow.first
import result.Failure
import result.Result
import result.Success
import translation.ChatParticipant

class CacheStore(private val roomsUserStore: RoomsUserStore) {

    /** The current user, or a Failure while none is signed in. */
    suspend fun execute(): Result<ChatParticipant> =
        when (val user = roomsUserStore().first()) {
            is Success -> Success(
                ChatParticipant(
                    id = user.data.userId,
                    userId = user.data.userId,
                    firstName = user.data.firstName,
                    lastName = user.data.lastName,
                    email = user.data.email,
                )
            )
            else -> Failure()
        }

    /** The signed-in Rooms user as stored (its client id among it), or a Failure while none is signed in. */
    suspend fun roomsUser(): Result<app.chat3.RoomsUser> = roomsUserStore().first()
}
