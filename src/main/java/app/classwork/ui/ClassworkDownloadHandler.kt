/*
 * Handles two fragment callbacks chosen by mode. Mode 0 replaces the fragment's
 * attachmentsToDownload with the given list and launches the storage write permission request. Any
 * other mode requires a ChannelDetails argument and invalidates the current paging source, if one
 * exists.
 */
package app.classwork.ui

import app.events.ChannelDetails
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.classwork.ui.ClassworkListFragment

class ClassworkDownloadHandler(private val fragment: ClassworkListFragment, private val awAvailable: Int) : (Any?) -> Unit {
    override fun invoke(callback: Any?) {
        when (awAvailable) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val attachmentUIs = callback as List<AttachmentUI>
                fragment.attachmentsToDownload.clear()
                fragment.attachmentsToDownload.addAll(attachmentUIs)
                fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            else -> {
                callback as ChannelDetails
                fragment.viewModel.pagingSourceFactory.currentSource?.invalidate()
            }
        }
    }
}
