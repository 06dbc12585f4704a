package values

/** A count sent as text: null or text that is not a whole number gives 0. */
fun String?.toIntOrZero(): Int = this?.trim()?.toIntOrNull() ?: 0

/** A missing id reads as 0. */
fun Long?.unboxLongOrZero(): Long = this ?: 0L
