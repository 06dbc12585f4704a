package app.common.counter

/** A count shown on a badge or tab; the count updater replaces only [count]. */
data class CountState(val count: Int)
