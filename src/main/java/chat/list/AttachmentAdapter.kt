/*
 * Shows a paged list of attachments, each with an icon, a file name, a download button and a
 * flagged indicator. Full binds go through bindAttachment. notifySuccessByUrl and notifyErrorByUrl
 * find a row by URL in the loaded snapshot and post an integer payload, so that only that row's
 * download button switches to success or error. DiffUtil matches rows by id and redraws a row when
 * any of its fields differ.
 */
package chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.assignment.listeners.SwitchingClickListener
import app.attachments.list2.AttachmentActions
import app.attachments.setAttachmentIcon
import app.ui.content.DownloadFormBinding
import com.branelor.attachments.ui.models.AttachmentUI
import androidx.fragment.app.Fragment

class AttachmentAdapter(
    listener: AttachmentActions,
    val showFlagged: Boolean
) : PagingDataAdapter<AttachmentUI, AttachmentViewHolder>(DIFF_CALLBACK) {
    /**
     * Same cast as in AttachmentViewHolder: an AttachmentActions that is not a Fragment throws
     * ClassCastException here.
     */
    val listener = listener as Fragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return AttachmentViewHolder(
            DownloadFormBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener as AttachmentActions, showFlagged
        )
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        bindAttachment(holder, position)
    }

    override fun onBindViewHolder(
        holder: AttachmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list becomes null and falls through to a full bind. A non-empty list
        // only updates the download button, and payload values it does not recognise are ignored.
        payloads.ifEmpty { null }?.forEach { payload ->
            with(holder.binding) {
                when (payload) {
                    BINDING_SUCCESS_PAYLOAD -> {
                        attachmentDownloadButton.setSuccess()
                    }
                    BINDING_FAILURE_PAYLOAD -> {
                        attachmentDownloadButton.setError()
                    }
                }
            }
        } ?: bindAttachment(holder, position)
    }

    fun bindAttachment(holder: AttachmentViewHolder, position: Int) {
        // getItem returns null for a placeholder that paging has not loaded yet, and in that case
        // the holder is left unchanged.
        getItem(position)?.let { attachment ->
            with(holder) {
                with(binding) {
                    // Alt text is preferred for the icon's description; an empty altText falls
                    // back to the file name.
                    thirdView.contentDescription = attachment.altText.ifEmpty {
                        attachment.fileName
                    }
                    setAttachmentIcon(
                        thirdView,
                        attachment
                    )
                    val contentDescription = attachment.fileName
                    firstView.contentDescription = contentDescription
                    firstView.text = attachment.fileName
                    attachmentDownloadButton.isVisible = !attachment.isFlagged
                    // Resetting the button on every bind clears any success or error state left
                    // over from the item this recycled holder showed before.
                    attachmentDownloadButton.setInitial()
                    attachmentDownloadButton.setInitLoadingClick {
                        (listener as AttachmentActions).onDownloadAttachment(attachment)
                    }
                    root.setOnClickListener(
                        SwitchingClickListener(
                            attachmentUI = attachment,
                            viewHolder = holder
                        )
                    )
                    // The flagged marker appears only when the item is flagged and the adapter was
                    // created with showFlagged, whereas the download button above is hidden for
                    // every flagged item.
                    bDownloadAttachmentFlagged.isVisible = attachment.isFlagged && showFlagged
                }
            }
        }
    }

    companion object {
        private const val BINDING_SUCCESS_PAYLOAD = 1
        private const val BINDING_FAILURE_PAYLOAD = 2
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AttachmentUI>() {
            override fun areItemsTheSame(oldItem: AttachmentUI, newItem: AttachmentUI): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: AttachmentUI, newItem: AttachmentUI): Boolean =
                oldItem == newItem
        }
    }

    fun notifySuccessByUrl(url: String) {
        // snapshot covers only the items loaded so far, and null placeholders never match the url.
        val index = snapshot().indexOfFirst {
            it?.url == url
        }
        // The payload is delivered to the three-argument onBindViewHolder, which only calls
        // setSuccess on that row's button.
        if (index >= 0) notifyItemChanged(index, BINDING_SUCCESS_PAYLOAD)
    }

    fun notifyErrorByUrl(url: String) {
        val index = snapshot().indexOfFirst {
            it?.url == url
        }
        if (index >= 0) notifyItemChanged(index, BINDING_FAILURE_PAYLOAD)
    }
}
