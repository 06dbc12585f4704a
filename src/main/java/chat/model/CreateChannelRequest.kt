/*
 * Carries name, image URL, client id and a mutable member list whose elements may be null.
 */
package chat.model

data class CreateChannelRequest(
    val name: String,
    val imageUrl: String,
    val members: ArrayList<Any?>,
    val clientId: Int
)
