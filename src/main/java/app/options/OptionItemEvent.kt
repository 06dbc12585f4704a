package app.options

/** The user picked [item] in a single-choice list. */
data class OptionItemEvent(val item: OptionItem)
