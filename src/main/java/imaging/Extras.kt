package imaging

import android.content.res.Resources
import android.graphics.drawable.Drawable
import coil3.Image
import coil3.asDrawable
import coil3.getExtra
import coil3.request.ImageRequest
import coil3.request.Options

/** Reads image-request and option extras, and draws images. */
object Extras {
    @JvmStatic
    fun getExtra(request: ImageRequest, key: coil3.Extras.Key<*>): Any? = request.getExtra(key)

    @JvmStatic
    fun getOptionExtra(options: Options, key: coil3.Extras.Key<*>): Any? = options.getExtra(key)

    @JvmStatic
    fun asDrawable(image: Image, resources: Resources): Drawable = image.asDrawable(resources)
}
