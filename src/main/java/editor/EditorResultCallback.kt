/*
 * Results that come back to the image editor. kind 0: the camera wrote the photo file; 1: a photo
 * was picked from the gallery and is copied into a file of the app; 2: the crop view finished
 * loading a uri (an error for want of a storage permission asks for it, and the activity loads
 * the uri again once it is granted).
 */
package editor

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.branelor.imageeditor.ImageEditorActivity
import com.canhub.cropper.CropImageView
import com.google.android.gms.internal.measurement.D1_2
import imageeditor.ImageItem
import java.io.File

class EditorResultCallback(
    private val activity: ImageEditorActivity,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?>, CropImageView.OnSetImageUriCompleteListener {

    override fun onActivityResult(result: Any?) {
        val viewModel = activity.viewModel
        when (kind) {
            0 -> {
                // A cancelled capture leaves the list as it is.
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    val file = viewModel.getPhotoFile()
                    activity.fixImageRotation(file.path)
                    addPhoto(Uri.fromFile(file), file)
                }
            }
            else -> {
                val picked = result as Uri? ?: return
                val file = D1_2.V0(activity.applicationContext, "photo${System.currentTimeMillis()}.jpg")
                activity.contentResolver.openInputStream(picked)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                viewModel.setPhotoFile(file)
                addPhoto(Uri.fromFile(file), file)
            }
        }
    }

    /** The new photo goes to the end of the strip and becomes the selection. */
    private fun addPhoto(uri: Uri, file: File) {
        val viewModel = activity.viewModel
        val photos = viewModel.getPhotosMutableLiveData().value ?: ArrayList()
        val item = ImageItem(uri, isThumbnail = photos.isEmpty(), file = file, index = photos.size)
        photos.add(item)
        viewModel.setPhotos(photos)
        viewModel.selectPhoto(item)
    }

    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
        if (error == null) return
        if (error is SecurityException) {
            activity.viewModel.cropImageUri = uri
            val permission =
                if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE
            ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
        } else {
            Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show()
        }
    }
}
