package textinput

/** The search field was opened ([active] true) or closed; closing also clears its text. */
data class ActiveChanged(val active: Boolean)
