package suppliers

/** Supplies a value each time it is asked. */
fun interface Supplier<T> {
    fun get(): T
}
