package numbers

/** A missing id reads as 0. */
fun Int?.unboxOrZero(): Int = this ?: 0
