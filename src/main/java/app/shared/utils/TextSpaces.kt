package app.shared.utils

/** A no-break space, so a phrase stays on one line. */
fun nbsp(): String = "\u00A0"
