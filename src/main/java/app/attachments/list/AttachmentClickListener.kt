/*
 * Handles a tap on one attachment row. When the adapter has an onAttachmentClick callback, that
 * callback receives the attachment. Otherwise the row's navigation controller opens the
 * attachment_viewer destination with a bundle holding the adapter's attachments array, the tapped
 * position and the download-button flag.
 */
package app.attachments.list

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.branelor.attachments.R
import com.branelor.attachments.ui.models.AttachmentUI

class AttachmentClickListener(
    private val adapter: AttachmentsAdapter,
    private val attachment: AttachmentUI,
    private val holder: AttachmentViewHolder,
    private val position: Int,
    private val downloadButtonEnabled: Boolean,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A custom click handler replaces the default navigation to the viewer
        adapter.onAttachmentClick?.invoke(attachment) ?: run {
            holder.binding.root.findNavController().navigate(
                R.id.attachment_viewer,
                Bundle().apply {
                    putParcelableArray("attachments", adapter.attachments.toTypedArray())
                    putInt("position", position)
                    putBoolean("download_button_enabled", downloadButtonEnabled)
                },
            )
        }
    }
}
