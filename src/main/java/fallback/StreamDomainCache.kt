package fallback

import app.cache.CacheKey
import images.ImageEntry

/** The second-level (weakly held) image cache that takes what the strong cache cannot keep. */
interface StreamDomainCache {
    fun put(key: CacheKey, image: ImageEntry, extras: Map<String, Any>, size: Long)
}
