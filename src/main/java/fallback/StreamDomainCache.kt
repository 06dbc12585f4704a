package fallback

import app.cache.CacheKey
import coil3.Image

/** The second-level (weakly held) image cache that takes what the strong cache cannot keep. */
interface StreamDomainCache {
    fun put(key: CacheKey, image: Image, extras: Map<String, Any>, size: Long)
}
