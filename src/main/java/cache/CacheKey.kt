/*
 * Every instance holds the same key string, its class's qualified name, so all instances compare
 * equal and share one hash code.
 */
package cache

class CacheKey {
    val cacheKey: String = CacheKey::class.qualifiedName.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKey && cacheKey == other.cacheKey
    }

    override fun hashCode(): Int = cacheKey.hashCode()

    override fun toString(): String = "${this::class.simpleName}(cacheKey=$cacheKey)"
}
