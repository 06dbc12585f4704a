// Coil 3's RealStrongMemoryCache (internal to Coil) under a shrunk name (i5.u_2): an LRU cache [C] of
// strongly held images; what it evicts, and what is too large for it, goes to the weak cache [B].
package i5

class u_2 : g_2 {
    @JvmField var B: Ft.c_2? = null
    @JvmField var C: Cj.G1_2? = null

    override fun c(): Long = C?.size() ?: 0L

    override fun clear() {
        C?.o(-1L)
    }

    override fun g(key: b_2, image: X4.j_2, extras: Map<String, Any>, size: Long) {
        val cache = C ?: return
        if (size <= cache.B) {
            cache.put(key, Cj.G1_2.Entry(image, extras, size))
        } else {
            // Too large for the strong cache: any older copy leaves it and the image is held weakly.
            cache.remove(key)
            B?.n(key, image, extras, size)
        }
    }

    override fun h(key: b_2): Boolean = C?.remove(key) != null

    override fun i(key: b_2): c_2? = C?.get(key)?.let { c_2(it.image, it.extras) }

    override fun o(size: Long) {
        C?.o(size)
    }
}
