/*
 * The media gallery preview's view model (the chat SDK's MediaGalleryPreviewViewModel, shrunk to pq.e_2), its screen
 * state held as Compose state: [k] the last connection state, [g] whether the message was fetched whole; g() is the
 * message shown, f() fetches it again by its id. [f] the connected user, [j] the attachment the user asked to share,
 * [i] whether a share is running, [l] whether the options menu shows, [m] whether the gallery overlay shows.
 */
package pq

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow

class e_2(private val client: ChatClient, private var message: Message = Message()) {
    @JvmField
    val k = mutableStateOf<ConnectionState>(ConnectionState.Offline)

    @JvmField
    var g: Boolean = false

    @JvmField
    val f: StateFlow<User?> = client.clientState.user

    @JvmField
    val j = mutableStateOf<Attachment?>(null)

    @JvmField
    val i = mutableStateOf(false)

    @JvmField
    val l = mutableStateOf(false)

    @JvmField
    val m = mutableStateOf(false)

    fun g(): Message = message

    fun f() {
        if (message.id.isEmpty()) return
        client.getMessage(message.id).execute().getOrNull()?.let {
            message = it
            g = true
        }
    }
}
