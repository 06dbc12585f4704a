// Glide's cache key, which writes itself into a message digest.
package keys

typealias CacheKey = com.bumptech.glide.load.Key
