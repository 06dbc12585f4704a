package selection

/** A choice in a single-selection list. */
data class SelectableOption(
    val label: String,
    val selected: Boolean,
)
