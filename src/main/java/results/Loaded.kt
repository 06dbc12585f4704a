package results

/** A value that finished loading (a thread screen's thread once the platform answered). */
data class Loaded<T>(val value: T)
