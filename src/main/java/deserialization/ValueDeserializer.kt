package deserialization

/** Reads a stored value back from its bytes; null when they can't be read. */
fun interface ValueDeserializer {
    fun deserialize(bytes: ByteArray): Any?
}
