// Coil 3's StrongMemoryCache (internal to Coil) under its shrunk name (i5.g_2): the memory cache that
// holds images by strong reference, sized in bytes.
package i5

interface g_2 {
    /** The bytes held now. */
    fun c(): Long

    fun clear()

    /** Keeps [image] of [size] bytes under [key]. */
    fun g(key: b_2, image: X4.j_2, extras: Map<String, Any>, size: Long)

    /** Drops [key]; true when it was held. */
    fun h(key: b_2): Boolean

    fun i(key: b_2): c_2?

    /** Drops least recently used entries until at most [size] bytes are held. */
    fun o(size: Long)
}
