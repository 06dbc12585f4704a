package callbacks

/** A listener registered with addListener and taken off with removeListener. */
fun interface Callback {
    fun onChanged()
}
