// The downsample strategy of a cropping Glide request: scale so the image covers the target (CENTER_OUTSIDE).
package transforms

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

fun TransformValue(): DownsampleStrategy = DownsampleStrategy.CENTER_OUTSIDE
