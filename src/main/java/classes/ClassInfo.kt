package classes

/**
 * A class's roster settings: whether its school's roster and its own roster show.
 */
data class ClassInfo(
    val showSchoolRoster: Boolean = false,
    val showClassRoster: Boolean = false,
)
