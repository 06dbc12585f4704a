package app.messages.selected

/**
 * Two events holding equal actions compare equal, as this is a data class.
 */
data class HandleMessageAction(
    val action: Mr.d_2,
)
