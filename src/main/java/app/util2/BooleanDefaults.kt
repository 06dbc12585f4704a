package app.util2

/**
 * A missing flag read as a plain Boolean: null counts as false (orFalse) or as true (orTrue).
 */
fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true
