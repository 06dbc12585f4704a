package app.util2

/** A missing number reads as 0. */
fun Int?.unboxIntOrZero(): Int = this ?: 0
