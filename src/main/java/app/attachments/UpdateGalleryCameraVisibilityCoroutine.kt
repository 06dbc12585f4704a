/*
 * Hides the gallery and camera buttons once the multiple-attachment limit is reached and shows
 * them otherwise. A false isVisible sets them to GONE, so they take up no layout space.
 */
package app.attachments

import androidx.core.view.isVisible
import com.branelor.attachments.AttachmentsBottomSheetDialog

public fun updateGalleryCameraVisibility(dialog: AttachmentsBottomSheetDialog, hasReachedMultipleLimit: Boolean) {
  dialog.binding.let { binding ->
    binding.bPhotoGallery.let {
      it.isVisible = !hasReachedMultipleLimit
    }
    binding.bCamera.let {
      it.isVisible = !hasReachedMultipleLimit
    }
  }
}
