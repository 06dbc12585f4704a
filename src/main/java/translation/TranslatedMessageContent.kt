package translation

/**
 * Pairs a message id string with its content text; data-class equality compares both fields.
 */
data class TranslatedMessageContent (
    val messageId: String,
    val content: String,
)
