package app.chat.util5

/**
 * A missing count read as zero.
 */
fun Int?.runOrZero(): Int = this ?: 0
