package school

/**
 * The school id the school-posts screen was opened with ("school_id" in its saved state).
 */
data class SchoolId(val value: Long)
