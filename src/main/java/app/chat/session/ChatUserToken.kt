/*
 * Wraps a token string so that equality compares its value.
 */
package app.chat.session

data class ChatUserToken(val token: String)
