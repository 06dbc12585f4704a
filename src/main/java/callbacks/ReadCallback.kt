package callbacks

/** Receives a value read from storage, or null when there was none. */
fun interface ReadCallback {
    fun onRead(value: Any?)
}
