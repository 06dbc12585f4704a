/*
 * Enables or disables the gallery and camera buttons together and leaves the files and link
 * buttons untouched.
 */
package app.attachments

import com.branelor.attachments.AttachmentsBottomSheetDialog

public fun updateButtonsEnabled(dialog: AttachmentsBottomSheetDialog, enabled: Boolean) {
  dialog.binding.let { binding ->
    listOf(binding.bPhotoGallery, binding.bCamera).forEach { it.isEnabled = enabled }
  }
}
