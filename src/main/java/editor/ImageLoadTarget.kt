/*
 * Glide target that puts a photo of the image editor into its crop view. kind 0 is a photo read
 * from its file, 1 one read from its url. A photo that can't be loaded is taken off the list with
 * a snackbar (ImageEditorSaveContinuation for a file, ImageEditorResultContinuation for a url).
 */
package editor

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import com.branelor.imageeditor.ImageEditorActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import imageeditor.EditedImage
import imageeditor.ImageEditorResultContinuation
import imageeditor.ImageEditorSaveContinuation
import imageeditor.ImageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImageLoadTarget(
    private val activity: ImageEditorActivity,
    private val imageItem: ImageItem?,
    width: Int,
    height: Int,
    @JvmField val kind: Int,
) : CustomTarget<Bitmap>(width, height) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.binding?.cropImageView?.setImageBitmap(resource)
        activity.viewModel.cropImageUri = imageItem?.uri
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onLoadFailed(errorDrawable: Drawable?) {
        val image = imageItem?.let { EditedImage(it) }
        val block: Any =
            if (kind == 0 && image != null) ImageEditorSaveContinuation(activity, image, null)
            else ImageEditorResultContinuation(activity, image, null)
        activity.lifecycleScope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }
}
