package rum

/** A UI freeze and how long it lasted, in nanoseconds. */
data class Freeze(val duration: Long)
