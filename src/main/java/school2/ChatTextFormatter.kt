package school2

/** The current school changed to [currentSchoolId]. */
data class ChatTextFormatter(val currentSchoolId: Long) : Action
