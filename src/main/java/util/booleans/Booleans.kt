package util.booleans

/** False for a missing value. */
fun Boolean?.orFalse(): Boolean = this ?: false
