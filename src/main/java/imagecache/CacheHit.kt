package imagecache

/** An image found in the memory cache, with its extras. */
typealias CacheHit = coil3.memory.MemoryCache.Value
