/*
 * A size-bounded least-recently-used store. entries is kept in access order; sizeBytes is the sum
 * of sizeOf over the entries, and trimToSize evicts the eldest entries until it fits.
 */
package common

import app.cache.CacheValue

open class LruStore(@JvmField val maxSize: Long) {
    @JvmField
    val entries: LinkedHashMap<Any?, Any?> = LinkedHashMap(0, 0.75f, true)

    @JvmField
    var sizeBytes: Long = 0L

    fun currentSize(): Long = sizeBytes

    /** The size one entry counts for; a cached image value counts its own size. */
    open fun sizeOf(key: Any?, value: Any?): Long = (value as? CacheValue)?.size ?: 1L

    /** Called after an entry left the store, with its replacement (null when it was removed). */
    open fun entryRemoved(key: Any?, oldValue: Any?, newValue: Any?) {}

    fun trimToSize(size: Long) {
        while (sizeBytes > size && entries.isNotEmpty()) {
            val eldest = entries.entries.iterator().next()
            entries.remove(eldest.key)
            sizeBytes -= sizeOf(eldest.key, eldest.value)
            entryRemoved(eldest.key, eldest.value, null)
        }
        if (entries.isEmpty()) sizeBytes = 0L
    }
}
