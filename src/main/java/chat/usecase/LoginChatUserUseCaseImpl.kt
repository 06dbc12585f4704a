// Signs a chat user in to the chat client under its profile (name, avatar, language), with the chat token the
// platform issues the signed-in user, and keeps it as the signed-in chat user, where GetChatUserUseCaseImpl reads it.
package chat.usecase

import app.guardian.ChatUserStore
import chat.api.ChatChannelApi
import chat.model.ChannelResult
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.models.User
import io.getstream.result.Result

class LoginChatUserUseCaseImpl(
    private val chatApi: () -> ChatChannelApi,
    private val chatUserStore: ChatUserStore,
) : LoginChatUserUseCase {

    /**
     * No chat client built yet (chat connects the user itself once it is), no token, or a connection the chat client
     * refuses, leaves [user] signed out and unsaved.
     */
    override suspend fun execute(user: ChannelResult) {
        val client = ChatClient.instance ?: return
        val token = runCatching { chatApi().getUserTokens().body()?.data?.token }.getOrNull() ?: return
        val profile = User(id = user.id, name = user.name, image = user.avatar, language = user.locale)
        if (client.connectUser(profile, TokenProvider { token }).await() is Result.Failure) return
        chatUserStore.save(user)
    }
}
