package prompts

/** A confirm/dismiss prompt; nothing is shown while [visible] is false. */
data class PromptState(
    val visible: Boolean = false,
    val title: String = "",
    val message: String = "",
    val confirmLabel: String = "",
    val dismissLabel: String = "",
)
