package teachers

/**
 * A teacher as the class screens show it; missing values of the DTO are empty strings and a zero
 * class count.
 */
data class TeacherUI(
    val id: String = "",
    val userId: String = "",
    val avatarUrl: String = "",
    val classCount: Int = 0,
    val email: String = "",
    val entityType: String = "",
    val firstName: String = "",
    val lastName: String = "",
)
