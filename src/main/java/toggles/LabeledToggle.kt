package toggles

/** An on/off setting with its label. */
data class LabeledToggle(
    val label: String,
    val checked: Boolean,
)
