package school

/**
 * Sent when the current school is known (its id is never 0).
 */
data class DefaultAction(val schoolId: Long)
