// Coil 3's memory cache value under its shrunk name (i5.c_2).
package i5

typealias c_2 = coil3.memory.MemoryCache.Value
