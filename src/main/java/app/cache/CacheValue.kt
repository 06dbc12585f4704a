package app.cache

import coil3.Image
import app.messages.immutableMap

class CacheValue (val image: Image,
                  extrasMap: Map<String, Any>) {

    // Stored as an immutable copy of the given map.
    val extras = extrasMap.immutableMap()

    // The size the memory cache counts this value for (0 when not given).
    var size: Long = 0L

    constructor(image: Image, extrasMap: Map<String, Any>, size: Long) : this(image, extrasMap) {
        this.size = size
    }

    /**
     * Values with the same image but different extras are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheValue && image == other.image && extras == other.extras
    }

    /**
     * Uses the same fields as equals, so equal values hash equally.
     */
    override fun hashCode(): Int = image.hashCode() * 31 + extras.hashCode()

    override fun toString(): String = "Value(image=$image, extras=$extras)"
}
