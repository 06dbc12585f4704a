// Glide's downsample strategies and bitmap transforms under their shrunk names (Zf): o_2.d centre outside, o_2.c centre
// inside; h_2 a centre crop, i_2 a centre inside.
package Zf

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

object o_2 {
    @JvmField
    val c: DownsampleStrategy = DownsampleStrategy.CENTER_INSIDE

    @JvmField
    val d: DownsampleStrategy = DownsampleStrategy.CENTER_OUTSIDE
}

typealias h_2 = com.bumptech.glide.load.resource.bitmap.CenterCrop

typealias i_2 = com.bumptech.glide.load.resource.bitmap.CenterInside
