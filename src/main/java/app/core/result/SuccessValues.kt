package app.core.result

/** The value of a successful result, or null for a failed one. */
fun <T> Result<T>.successValueOrNull(): T? = getOrNull()
