// Members the bound references of ReferenceInvoker call in forms the classes don't hold.
package app.preview2

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.canhub.cropper.CropImageActivity
import drawables.DrawableUtils
import java.io.File

/** Replaces the MVI view model's state (the default reference's setState). */
fun base.BaseViewModel<Any?>.setState(state: Any?) = emit(state)

/** A content URI for [file] through the app's file provider (its authority in the manifest). */
fun DrawableUtils.getUriForFile(context: Context, file: File): Uri =
    FileProvider.getUriForFile(context, "${context.packageName}.provider", file)

private fun CropImageActivity.cropperField(name: String): java.lang.reflect.Field =
    CropImageActivity::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The cropper's camera output URI (its latestTmpUri). */
var CropImageActivity.f0: Uri?
    get() = cropperField("latestTmpUri").get(this) as Uri?
    set(value) = cropperField("latestTmpUri").set(this, value)

/** The cropper's take-picture launcher. */
@Suppress("UNCHECKED_CAST")
val CropImageActivity.h0: ActivityResultLauncher<Uri?>
    get() = cropperField("takePicture").get(this) as ActivityResultLauncher<Uri?>

/** The cropper's gallery launcher. */
@Suppress("UNCHECKED_CAST")
val CropImageActivity.g0: ActivityResultLauncher<String>
    get() = cropperField("pickImageGallery").get(this) as ActivityResultLauncher<String>

/** Launches the cropper's launcher for [input] (its shrunk a()). */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
