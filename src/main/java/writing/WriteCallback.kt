package writing

/** Writes events into the batch it is handed. */
fun interface WriteCallback {
    fun write(batch: MutableList<ByteArray>)
}
