package toggles

/** A switch's new on/off value, as a toggle hands it to its change callback. */
data class BooleanWrapper(val value: Boolean)
