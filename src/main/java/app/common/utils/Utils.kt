package app.common.utils

/** Null reads as zero. */
fun Int?.orZero(): Int = this ?: 0

/** The value of a successful call, null for a failure. */
fun <T : Any> io.getstream.result.Result<T>.dataOrNull(): T? = getOrNull()
