package dto

/**
 * A teacher of a class as the class info page reads it: the full name, the role as a title, and
 * the avatar as the photo.
 */
data class TeacherDto(
    val id: String,
    val name: String,
    val title: String,
    val email: String,
    val photoUrl: String,
)
