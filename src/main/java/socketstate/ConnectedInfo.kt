package socketstate

import io.getstream.chat.android.models.User

/** A completed socket connection: the connected user and whether it was a reconnection. */
interface ConnectedInfo {
    fun user(): User

    val isReconnection: Boolean
}
