package app.support

/** A loaded resource (a decoded drawable or bitmap) and the value it wraps. */
interface ContentType<T> {
    fun get(): T
}
