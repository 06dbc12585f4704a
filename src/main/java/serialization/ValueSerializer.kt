package serialization

/** Writes a value as bytes for storage. */
fun interface ValueSerializer {
    fun serialize(value: Any): ByteArray
}
