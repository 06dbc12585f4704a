package app.options.state

import app.options.OptionItem

/** A single-choice list: its options and the one picked, if any. */
data class OptionState(
    val options: List<OptionItem> = emptyList(),
    val selected: OptionItem? = null,
)
