// Coil 3's byte-sized LRU map of the strong memory cache (internal to Coil) under its shrunk name
// (Cj.G1_2): [D] keeps entries in access order, [B] is the byte budget, and each entry evicted is
// handed to the weak cache of its owner [E].
package Cj

import i5.b_2

class G1_2 {
    class Entry(
        @JvmField val image: X4.j_2,
        @JvmField val extras: Map<String, Any>,
        @JvmField val size: Long,
    )

    @JvmField var E: i5.u_2? = null
    @JvmField var B: Long = 0L
    @JvmField var D: LinkedHashMap<b_2, Entry> = LinkedHashMap(0, 0.75f, true)
    private var bytes = 0L

    fun size(): Long = synchronized(this) { bytes }

    fun get(key: b_2): Entry? = synchronized(this) { D[key] }

    fun put(key: b_2, entry: Entry): Entry? {
        val previous = synchronized(this) {
            bytes += entry.size
            D.put(key, entry)?.also { bytes -= it.size }
        }
        o(B)
        return previous
    }

    fun remove(key: b_2): Entry? = synchronized(this) {
        D.remove(key)?.also { bytes -= it.size }
    }

    /** Evicts the least recently used entries until at most [maxSize] bytes are held (-1 empties it). */
    fun o(maxSize: Long) {
        while (true) {
            val evicted = synchronized(this) {
                if (bytes <= maxSize || D.isEmpty()) return
                val eldest = D.entries.iterator().next()
                D.remove(eldest.key)
                bytes -= eldest.value.size
                eldest
            }
            E?.B?.n(evicted.key, evicted.value.image, evicted.value.extras, evicted.value.size)
        }
    }
}
