/*
 * The chat connection's state keeper (shrunk to pq.e_2): [k] the last connection state, [g] whether the user's
 * session is set up; g() is the connected user, f() sets the session up again for that user.
 */
package pq

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.MutableStateFlow

class e_2(private val client: ChatClient) {
    @JvmField
    val k = MutableStateFlow<ConnectionState>(ConnectionState.Offline)

    @JvmField
    var g: Boolean = false

    fun g(): User = client.getCurrentUser() ?: User()

    fun f() {
        g = client.getCurrentUser() != null
    }
}
