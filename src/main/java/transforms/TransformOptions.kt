// Glide's downsample option as a cropping request sets it (DownsampleStrategy.OPTION).
package transforms

import com.bumptech.glide.load.Option
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

object TransformOptions {
    @JvmField
    val option: Option<DownsampleStrategy> = DownsampleStrategy.OPTION
}
