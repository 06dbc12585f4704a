package app.choice

/** The two values a selectable element shows: one while selected, the other while not. */
class SelectionValues(@JvmField val selectedValue: Any?, @JvmField val unselectedValue: Any?)
