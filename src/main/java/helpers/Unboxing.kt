package helpers

/** A missing number reads as 0. */
fun Int?.unboxOrZero(): Int = this ?: 0
