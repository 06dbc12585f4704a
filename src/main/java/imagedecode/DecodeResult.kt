package imagedecode

import coil3.Image
import coil3.decode.DataSource

/** A decoded image with how it was sampled, where it came from and its disk-cache key. */
class DecodeResult(
    @JvmField val image: Image,
    @JvmField val isSampled: Boolean,
    @JvmField val dataSource: DataSource,
    @JvmField val diskCacheKey: String?,
)
