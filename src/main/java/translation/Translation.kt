package translation

/**
 * Holds content text with a language string; data-class equality compares both fields.
 */
data class Translation(
    val content: String,
    val language: String
)
