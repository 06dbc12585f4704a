package chips

/** A choice shown as a checkable chip or box: the label it shows (a form field's choice extends it). */
open class ChipItem(@JvmField val label: String)
