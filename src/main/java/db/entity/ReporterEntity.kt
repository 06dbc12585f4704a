/*
 * Reporter data record, linked to a user through userId.
 */
package db.entity

data class ReporterEntity(
    val id: String,
    val firstName: String,
    val lastName: String,
    val friendlyId: String,
    val userId: String
)
