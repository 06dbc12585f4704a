// Coil 3's memory cache key under its shrunk name (i5.b_2).
package i5

typealias b_2 = coil3.memory.MemoryCache.Key
