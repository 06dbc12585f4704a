// Signs the current chat user out of the chat client.
package core

interface LogoutChatUserUseCase {
    suspend fun execute()
}
