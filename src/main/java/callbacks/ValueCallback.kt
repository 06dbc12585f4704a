package callbacks

/** Sees each value that passes through, without changing it. */
fun interface ValueCallback {
    fun invoke(value: Any?)
}
