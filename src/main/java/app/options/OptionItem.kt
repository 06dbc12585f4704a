package app.options

/** One choice of a single-choice list: the text shown and the id sent back when it is picked. */
data class OptionItem(val label: String, val id: String)
