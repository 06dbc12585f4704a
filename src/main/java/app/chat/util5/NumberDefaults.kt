package app.chat.util5

/**
 * A missing count read as zero.
 */
fun Int?.runOrZero(): Int = this ?: 0

/** A missing id read as zero. */
fun Long?.orZero(): Long = this ?: 0L
