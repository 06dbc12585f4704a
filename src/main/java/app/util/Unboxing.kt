package app.util

/** A null Long counts as 0. */
fun Long?.unboxLongOrZero(): Long = this ?: 0L
