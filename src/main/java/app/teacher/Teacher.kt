/*
 * Holds one teacher's identifiers, name parts and avatar URL.
 */
package app.teacher

data class Teacher(
    val id: String,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String,
    val userId: String
)
