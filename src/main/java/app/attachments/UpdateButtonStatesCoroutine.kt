/*
 * Applies a ButtonState to the four attachment buttons: loading disables all of them, and hidden
 * hides the link button.
 */
package app.attachments

import androidx.core.view.isVisible
import com.branelor.attachments.AttachmentsBottomSheetDialog

public fun updateButtonStates(dialog: AttachmentsBottomSheetDialog, buttonsState: ButtonState) {
  dialog.binding.let { binding ->
    binding.bPhotoGallery.let { it.isEnabled = !buttonsState.loading }
    binding.bFiles.let { it.isEnabled = !buttonsState.loading }
    binding.bLink.let { it.isEnabled = !buttonsState.loading }
    binding.bCamera.let { it.isEnabled = !buttonsState.loading }
    // This later write overrides the link button's loading result. For example, loading true with
    // hidden false leaves it enabled.
    binding.bLink.let {
      it.isEnabled = !buttonsState.hidden
      it.isVisible = !buttonsState.hidden
    }
  }
}
