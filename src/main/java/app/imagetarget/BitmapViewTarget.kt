/*
 * A Glide target that hands each loaded bitmap to applyResource, which by default shows it in the
 * image view; subclasses such as ZoomageBitmapTarget decorate it first.
 */
package app.imagetarget

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget

open class BitmapViewTarget(view: ImageView, private val kind: Int) : ImageViewTarget<Bitmap>(view) {

    override fun setResource(resource: Bitmap?) = applyResource(resource)

    open fun applyResource(resource: Bitmap?) = applyBitmap(resource)

    open fun applyBitmap(bitmap: Bitmap?) {
        view.setImageBitmap(bitmap)
    }
}
