// Signs the current chat user out of the chat client (the client keeps its data); no client built, no one to sign out.
package core

import io.getstream.chat.android.client.ChatClient

class LogoutChatUserUseCaseImpl : LogoutChatUserUseCase {
    override suspend fun execute() {
        ChatClient.instance?.disconnect(false)?.await()
    }
}
