/*
 * Handles the viewer's download menu item by requesting storage write permission, then downloading
 * the current attachment once a permission result is delivered. Only the download item is acted
 * on.
 */
package app.attachments

import android.Manifest
import android.os.Build
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import app.chat.ui5.ChatComposables
import com.branelor.attachments.AttachmentViewerFragment
import com.branelor.attachments.R
import androidx.appcompat.widget.Toolbar

class AttachmentMenuHandler(private val fragment: AttachmentViewerFragment) :
    ActivityResultCallback<Boolean>, Toolbar.OnMenuItemClickListener {

    /**
     * On API 29 a denied request still downloads, but on API 28 it does not. The attachment passed
     * is the view model's current value, which may be null.
     */
    override fun onActivityResult(result: Boolean) {
        // Above Android 9 the download goes ahead without the storage permission
        if (result || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            ChatComposables.downloadAttachment(
                fragment.viewModel.attachment.value,
                fragment.requireActivity()
            )
        }

    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_download) {
            // Only requests the permission here, and the download itself happens in
            // onActivityResult.
            fragment.attachmentPickerLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return true
        }
        return false
    }

}
