package app.toggle

/** The two values a toggled element shows: [onValue] while on, [offValue] while off. */
class ToggleValues(@JvmField val onValue: Any?, @JvmField val offValue: Any?)
