/*
 * Data record of one thread participant, tied to a user id and thread id.
 */
package db.entity

data class ParticipantEntity(
    val userId: String,
    val threadId: String,
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val avatarUrl: String,
    val type: String,
    val wards: String,
    val translateMessages: Boolean
)
