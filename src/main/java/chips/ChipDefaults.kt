package chips

/** What a multiple choice dropdown shows while nothing is picked (a form field extends it). */
open class ChipDefaults(@JvmField val emptyText: String)
