/*
 * Routes an activity result to the attachments dialog's view model, choosing the handling by the
 * id given at construction. Ids 0 and 1 forward a URI list or a single nullable URI in a coroutine
 * on the dialog's lifecycle scope. Every other id expects an ActivityResult and acts only on
 * RESULT_OK. It checks isValidAttachment before passing data on and switches the dialog's error
 * indicator to match. The runtime type of the value must fit the id, because each branch casts it
 * directly.
 */
package app.attachments

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.compat.BundleUtils
import com.branelor.attachments.AttachmentsBottomSheetDialog
import com.google.android.gms.internal.measurement.D1_2
import imageeditor.ImageItem
import kotlinx.coroutines.launch

public class AttachmentsDialogCallback(
  private val dialog: AttachmentsBottomSheetDialog,
  private val id: Int,
) : ActivityResultCallback<Any?> {
  override fun onActivityResult(value: Any?) {
    when (id) {
      0 -> {
        val uriList = value as List<Uri>
        // lifecycleScope ties the coroutine to the dialog's lifecycle, so the work is cancelled if
        // that lifecycle is destroyed.
        dialog.lifecycleScope.launch {
          dialog.viewModel.onMultipleAttachments(uriList)
        }
      }
      1 -> {
        // A null value is passed through unchanged to onAttachmentSelected.
        val uri = value as Uri?
        dialog.lifecycleScope.launch {
          dialog.viewModel.onAttachmentSelected(uri)
        }
      }
      2 -> {
        val result = value as ActivityResult
        // Any other result code drops the result without touching the error indicator.
        if (result.resultCode == android.app.Activity.RESULT_OK) {
          val images = result.data?.let {
            // On API 33 and later the list comes from BundleUtils.getImages. Older versions read
            // the untyped "images" extra instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              BundleUtils.getImages(it)
            } else {
              @Suppress("DEPRECATION")
              it.getParcelableArrayListExtra<ImageItem>("images")
            }
          }
          // A missing intent, a null list or an empty list skips the coroutine entirely.
          if (images?.isNotEmpty() == true) {
            // The IO dispatcher is used because each image opens a stream and queries its name and
            // size through the content resolver.
            dialog.lifecycleScope.launch(dialog.dispatchers.io) {
              // Each image is checked on its own. Invalid images are skipped and no error is shown
              // for them, unlike ids 3 and above.
              images.forEach { image ->
                if (dialog.isValidAttachment(image.uri)) {
                  dialog.setErrorVisible(
                    isVisible = false,
                  )
                  val inputStream = dialog.requireContext().contentResolver.openInputStream(image.uri)
                  val filename = if (image.uri.scheme == ContentResolver.SCHEME_FILE) {
                    image.uri.lastPathSegment ?: ""
                  } else {
                    dialog.getFileName(image.uri)
                  }
                  // This method does not close the stream opened above, so uploadAttachment
                  // receives it open.
                  dialog.viewModel.uploadAttachment(
                    attachedFileStream = inputStream,
                    attachmentContentType = D1_2.D0(dialog),
                    photoFile = image,
                    photoFilename = filename,
                    fileSize = dialog.getFileSize(image.uri),
                  )
                }
              }
            }
          }
        }
      }
      3 -> {
        val result = value as ActivityResult
        if (result.resultCode == android.app.Activity.RESULT_OK) {
          // Only the intent's data URI is used. A null intent or null data does nothing.
          result.data?.data?.let { uri ->
            if (dialog.isValidAttachment(uri)) {
              dialog.setErrorVisible(isVisible = false)
              // Validation and the error state run on the calling thread, and only the view-model
              // call moves to IO.
              dialog.lifecycleScope.launch(dialog.dispatchers.io) {
                dialog.viewModel.onAttachmentSelected(uri)
              }
            } else {
              dialog.setErrorVisible(isVisible = true)
            }
          }
        }
      }
      else -> {
        val result = value as ActivityResult
        if (result.resultCode == android.app.Activity.RESULT_OK) {
          // The filename is resolved before validation, so it is looked up even for a rejected
          // URI.
          result.data?.data?.let { uri ->
            val filename = dialog.getFileName(uri)
            if (dialog.isValidAttachment(uri)) {
              dialog.setErrorVisible(isVisible = false)
              dialog.lifecycleScope.launch(dialog.dispatchers.io) {
                dialog.viewModel.onAttachmentSelected(uri, filename)
              }
            } else {
              dialog.setErrorVisible(isVisible = true)
              // A rejected file also closes the dialog, but only when the "sectionName" argument
              // is "forms_attachments". Otherwise the dialog stays open with the error shown.
              if (dialog.requireArguments().getString("sectionName") == "forms_attachments") {
                dialog.dismiss()
              }
            }
          }
        }
      }
    }
  }
}
