package counters

/** A badge count shows only when something is counted. */
fun isCountVisible(count: Int): Boolean = count > 0
