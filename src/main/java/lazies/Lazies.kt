package lazies

/** A value computed by [initializer] on first read, once. */
object Lazies {
    @JvmStatic
    fun <T> of(initializer: () -> T): Lazy<T> = lazy(initializer)
}
