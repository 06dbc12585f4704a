/*
 * Immutable chat user record whose equality and copy come from its fields.
 */
package app.chat.session

data class ChatClientUser(
    val id: String,
    val name: String,
    val locale: String,
    val role: String,
    val avatar: String
)
