package model

/**
 * One row of the class info page's teacher list.
 */
data class TeacherItem(
    val id: String,
    val name: String,
    val title: String,
    val email: String,
    val photoUrl: String,
)
