/*
 * Shows file attachments in a RecyclerView, with one row for each file. Each row shows an icon,
 * the file name and the file size, and has two click targets. New rows are built by inflating a
 * layout and looking up four required views by id to make a DetailBinding. When a new list is
 * submitted, the shared diff callback decides which rows ListAdapter rebinds.
 */
package app.attachments.list2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import app.chat.organization.findViewByIdRecursive
import app.attachments.setAttachmentIcon
import app.assignment.listeners.ItemDiffCallback
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.senderbox.SenderCenterBox
import com.google.android.material.button.MaterialButton
import ui.callbacks.HashCombiner
import viewbinding.DetailBinding

class AttachmentAdapter(val listener: SenderCenterBox) :
    ListAdapter<AttachmentUI, AttachmentViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // Rows are recycled, so every view and listener is set again here rather than only once at
        // creation.
        val attachmentUI = getItem(position)
        val binding = holder.binding
        val headerView = binding.headerView as ImageView
        // Each content description matches the value shown, so screen readers announce the mime
        // type, the file name and the size.
        headerView.contentDescription = attachmentUI.mimeType
        setAttachmentIcon(headerView, attachmentUI)
        val fileName = attachmentUI.fileName
        val bodyView = binding.bodyView as TextView
        bodyView.contentDescription = fileName
        bodyView.text = attachmentUI.fileName
        val fileSize = attachmentUI.fileSize
        val titleView = binding.titleView
        titleView.contentDescription = fileSize
        titleView.text = attachmentUI.fileSize
        // holder.adapter is this adapter, stored on the holder when it was created.
        val adapter = holder.adapter
        // The footer tap uses action 0 and goes to the box's onAttachmentClick, while the content
        // tap uses action 1 and removes the attachment through the thread's view model.
        binding.footerView.setOnClickListener(AttachmentClickHandler(adapter, attachmentUI, 0))
        binding.contentView.setOnClickListener(AttachmentClickHandler(adapter, attachmentUI, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val view: View = HashCombiner.inflate(parent, 2131558476, parent, false)
        // Tracks the view that is looked up, so the error names the one that is missing.
        var missingId = 2131362009
        // Lookups are nested, so the first one that returns null skips the rest and falls through
        // to the throw.
        val materialButton = findViewByIdRecursive(2131362009, view) as MaterialButton?
        if (materialButton != null) {
            // The root is passed twice to the binding and must be a ConstraintLayout, or this cast
            // throws.
            val constraintLayout = view as ConstraintLayout
            missingId = 2131362508
            val headerView = findViewByIdRecursive(2131362508, view) as ImageView?
            if (headerView != null) {
                missingId = 2131363195
                val bodyView = findViewByIdRecursive(2131363195, view) as TextView?
                if (bodyView != null) {
                    missingId = 2131363197
                    val titleView = findViewByIdRecursive(2131363197, view) as TextView?
                    if (titleView != null) {
                        val binding = DetailBinding(constraintLayout, materialButton, constraintLayout, headerView, bodyView, titleView)
                        return AttachmentViewHolder(this, binding)
                    }
                }
            }
        }
        // This is reached only if a lookup failed, and missingId then holds that view's id because
        // it is set just before each lookup. For example, if the body view is missing, the message
        // names the body id and not the header id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * One callback instance is shared by every adapter of this class.
         */
        val DIFF_CALLBACK = ItemDiffCallback<AttachmentUI>(23)
    }
}
