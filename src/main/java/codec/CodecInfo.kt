package codec

/**
 * A media codec the device offers: its [name] and whether it can run without an output surface
 * attached ([detachedSurfaceSupported]).
 */
data class CodecInfo(
    val name: String,
    val detachedSurfaceSupported: Boolean = false,
)
