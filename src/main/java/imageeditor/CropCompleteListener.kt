/*
 * The image editor's crop: a toolbar menu item crops the photo in the crop view, and when the crop
 * view is done the cropped file replaces the selected photo.
 */
package imageeditor

import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import activitybinding.ActivityImageEditorBinding
import com.branelor.imageeditor.ImageEditorActivity
import com.canhub.cropper.CropImageView
import java.io.File

class CropCompleteListener(
    private val views: ActivityImageEditorBinding,
    private val activity: ImageEditorActivity,
) : Toolbar.OnMenuItemClickListener, CropImageView.OnCropImageCompleteListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        views.cropImageView.croppedImageAsync()
        return true
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        val uri = result.uriContent
        val path = result.getUriFilePath(activity, false)
        if (result.isSuccessful && uri != null && path != null) {
            activity.viewModel.setPhotoFile(File(path))
            activity.viewModel.updatePhotoUri(uri)
        } else {
            Toast.makeText(activity, result.error?.message, Toast.LENGTH_LONG).show()
        }
    }
}
