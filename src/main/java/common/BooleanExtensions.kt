package common

/** A missing flag read as false. */
fun Boolean?.orFalse(): Boolean = this ?: false
