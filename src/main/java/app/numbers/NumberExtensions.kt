package app.numbers

/** A null count counts as zero. */
fun Int?.orZero(): Int = this ?: 0
