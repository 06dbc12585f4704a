/*
 * Memory-cache key whose equality and hash cover both the key string and the extras map, so two
 * keys with equal strings but different extras are separate entries.
 */
package app.cache

import app.messages.immutableMap

class CacheKey (val key: String,
                extrasMap: Map<String, Any>) {

            // Stored as an immutable copy of the given map.
            val extras = extrasMap.immutableMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKey && key == other.key && extras == other.extras
    }

    override fun hashCode(): Int = key.hashCode() * 31 + extras.hashCode()

    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
