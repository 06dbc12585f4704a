/*
 * Holds channel fields: numeric and string ids, string timestamps, owner id and an untyped member
 * list.
 */
package chat.model

data class CreateChannelDataResponse(
    val id: Int,
    val createdAt: String,
    val updatedAt: String,
    val name: String,
    val image: String,
    val clientId: Int,
    val channelId: String,
    val ownerId: String,
    val members: List<Any>
)
