/*
 * Holds a member record whose timestamps may be null while memberId is required.
 */
package chat.model

data class Member(
    val id: Int,
    val createdAt: String?,
    val updatedAt: String?,
    val memberId: String
)
