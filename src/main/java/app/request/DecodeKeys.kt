// The Coil request extras the bitmap decoder reads: colour space, premultiplied alpha, bitmap config and RGB 565.
package app.request

import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil3.Extras
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha

object DecodeKeys {
    @JvmField val COLOR_SPACE: Extras.Key<ColorSpace?> = Extras.Key.colorSpace
    @JvmField val PREMULTIPLIED: Extras.Key<Boolean> = Extras.Key.premultipliedAlpha
    @JvmField val BITMAP_CONFIG: Extras.Key<Bitmap.Config> = Extras.Key.bitmapConfig
    @JvmField val ALLOW_RGB565: Extras.Key<Boolean> = Extras.Key.allowRgb565

    /** The colour space the request asks for, null for the default. */
    @JvmStatic
    fun colorSpaceOf(options: Options): ColorSpace? = options.colorSpace
}
