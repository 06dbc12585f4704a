// Coil request extras and image wrapping as the decode branch reads them.
package app.images

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

object ImageUtils {
    /** The request's value for [key] (its default when the request set none). */
    @JvmStatic
    fun extra(options: Options, key: Extras.Key<*>): Any? = options.getExtra(key)

    /** [drawable] as a Coil image. */
    @JvmStatic
    fun toImage(drawable: Drawable): Image = drawable.asImage()
}
