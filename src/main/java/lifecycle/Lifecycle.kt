package lifecycle

/** Started and closed with its owner. */
interface Lifecycle {
    fun onStart()

    fun close()
}
