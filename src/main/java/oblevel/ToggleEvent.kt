package oblevel

/** A switch of the channel info screen turned on or off. */
data class ToggleEvent(val enabled: Boolean)
