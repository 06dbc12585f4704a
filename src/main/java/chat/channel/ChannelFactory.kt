/*
 * Hands every user the same shared no-op component and ignores which user is passed.
 */
package chat.channel

import app.chat5.ChatComponent
import app.chat5.ClientFactory
import io.getstream.chat.android.models.User

object ChannelFactory : ClientFactory {
    override fun create(user: User): ChatComponent = NoOpChatCallbacks.memberInstance
}
