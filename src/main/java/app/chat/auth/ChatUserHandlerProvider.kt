/*
 * Gives the chat client the signed-in chat user's token each time the chat SDK asks for one
 * (ChatClientProvider.connectUser).
 */
package app.chat.auth

fun interface ChatUserHandlerProvider {
    fun loadToken(): String
}
