package app.common.extensions

/** Null reads as false. */
fun Boolean?.orFalse(): Boolean = this ?: false
