package bitmaps

import android.graphics.Bitmap

object BitmapConfigs {
    /** The bitmap configs a transformation can draw into directly. */
    @JvmField
    val VALID_TRANSFORMATION_CONFIGS: Set<Bitmap.Config> = setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}
