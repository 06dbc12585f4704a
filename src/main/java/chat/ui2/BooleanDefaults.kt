package chat.ui2

/** A missing flag reads as false. */
fun Boolean?.orFalse(): Boolean = this ?: false
