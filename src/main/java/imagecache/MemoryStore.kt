package imagecache

import app.cache.CacheKey
import coil3.Image
import coil3.memory.MemoryCache

/** The strong in-memory image cache: entries bounded by size, looked up by key. */
interface MemoryStore {
    fun currentSize(): Long

    fun clear()

    fun putEntry(key: CacheKey, image: Image, extras: Map<String, Any>, size: Long)

    fun removeEntry(key: CacheKey): Boolean

    fun getEntryInfo(key: CacheKey): MemoryCache.Value?

    fun trimTo(trimToSize: Long)
}
