package app.entity

/**
 * A section of a school's home screen (table `section`): its name and icon, its links and features as
 * stored JSON text, its type, the school it belongs to and its position.
 */
data class SectionEntity(
    val id: Long,
    val name: String,
    val iconName: String,
    val links: String,
    val type: Int,
    val features: String,
    val schoolId: Long,
    val position: Int,
)
