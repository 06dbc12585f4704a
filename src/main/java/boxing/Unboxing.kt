package boxing

/** A missing flag reads as false. */
fun Boolean?.unboxOrFalse(): Boolean = this ?: false
