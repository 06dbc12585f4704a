/*
 * Shows attachments in a RecyclerView, taking the items from an AsyncListDiffer. Each bind sets
 * the row's icon or a Glide-loaded thumbnail from the attachment's MIME kind and sets its name.
 * For some link rows it also starts a background lookup, and it attaches a fresh
 * AttachmentClickListener. Lookups run in backgroundScope on Dispatchers.IO under a SupervisorJob,
 * and onDetachedFromRecyclerView cancels that job's children.
 */
package app.attachments.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import booleans.orFalse
import com.branelor.attachments.R
import com.branelor.attachments.ui.models.AttachmentUI
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.internal.measurement.D1_2
import databinding.AttachmentItemBinding
import diff.AttachmentDiffCallback
import app.media.AttachmentKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import strings.isNotNullOrEmpty
import attachments.AttachmentType
import java.util.Locale

/**
 * Item count and bound items both come from differ.currentList, so rows appear only for lists
 * submitted through differ.
 */
class AttachmentsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only ever creates AttachmentViewHolder
        // instances.
        val attachmentHolder = holder as AttachmentViewHolder
        val attachment = differ.currentList[position]!!
        // The flag is read at bind time, so changing downloadButtonEnabled later affects only rows
        // bound after the change.
        val attachmentDownloadButtonEnabled = downloadButtonEnabled

        attachmentHolder.binding.ivFileType.apply {
            contentDescription = attachment.mimeType

            val mimeType = attachment.mimeType
            // Without a thumbnail the attachment url is used instead
            val thumbnail =
                attachment.thumbnail.ifEmpty {
                    attachment.url
                }
            // Lowercasing with Locale.ROOT keeps the kind lookup independent of the device locale.
            // A null MIME type is looked up as an empty string.
            val kind = AttachmentKind.getAttachmentKind(mimeType?.lowercase(Locale.ROOT).orEmpty())
            when (kind) {
                // Text, HTML, audio, folder and plain file kinds all share the generic icon.
                AttachmentKind.TEXT, AttachmentKind.HTML, AttachmentKind.AUDIO, AttachmentKind.FOLDER, AttachmentKind.FILE -> setImageResource(R.drawable.ic_file_generic)
                AttachmentKind.PDF -> setImageResource(R.drawable.ic_file_pdf)
                AttachmentKind.WORD -> setImageResource(R.drawable.ic_file_word)
                AttachmentKind.PPT -> setImageResource(R.drawable.ic_file_powerpoint)
                AttachmentKind.VIDEO -> {
                    // For video the thumbnail only chooses between the video icon and the generic
                    // one and is never loaded.
                    if (thumbnail.isNotNullOrEmpty()) {
                        setImageResource(R.drawable.ic_file_video)
                    } else {
                        setImageResource(R.drawable.ic_file_generic)
                    }
                }
                // Only images load the thumbnail, or the url fallback, through Glide. Glide caches
                // the decoded resource on disk and shows the image placeholder until loading
                // finishes.
                AttachmentKind.IMAGE ->
                    Glide.with(context)
                        .load(thumbnail)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ic_attachement_image)
                        .into(this)
                AttachmentKind.GOOGLE_DOCS -> setImageResource(R.drawable.ic_file_google_doc)
                AttachmentKind.GOOGLE_SHEETS -> setImageResource(R.drawable.ic_file_google_sheets)
                AttachmentKind.GOOGLE_SLIDES -> setImageResource(R.drawable.ic_file_google_slides)
                AttachmentKind.LINK -> {
                    // A link whose thumbnail, or url fallback, passes isGoogleDriveUrl gets the
                    // Drive image; any other link gets the link icon.
                    if (thumbnail?.let { isGoogleDriveUrl(it) }.orFalse()) {
                        setImageResource(R.drawable.default_google_drive_image)
                    } else {
                        setImageResource(R.drawable.ic_link)
                    }
                }
            }

            // Padding is set on every bind, so a recycled holder never keeps an earlier row's padding.
            if (thumbnail.isNotNullOrEmpty()) {
                // Images fill the view, icons get an 8 dp inset
                val padding =
                    if (kind == AttachmentKind.IMAGE) {
                        0
                    } else {
                        D1_2.C0(8)
                    }
                this.setPadding(
                    padding,
                    padding,
                    padding,
                    padding,
                )
            } else {
                // With both thumbnail and url empty, every kind falls here, IMAGE included, so an
                // image row with no address still gets the inset.
                val padding = D1_2.C0(8)
                this.setPadding(padding, padding, padding, padding)
            }
        }

        attachmentHolder.binding.attachmentName.apply {
            contentDescription = attachment.fileName
            text = attachment.fileName
        }

        // The lookup starts only for LINK rows with an empty file name. Each rebind of such a row
        // launches another coroutine on backgroundScope.
        if (attachment.attachmentType == AttachmentType.LINK &&
            attachment.fileName.isEmpty() &&
            !isGoogleDriveUrl(attachment.fileName)
        ) {
            attachmentHolder.adapter.backgroundScope.launch {
                getDriveItemFromURl(attachmentHolder, attachment)
            }
        }

        // A new listener is built on every bind and captures this bind's attachment and position,
        // so a recycled holder does not act on its earlier row.
        attachmentHolder.binding.root.setOnClickListener(
            AttachmentClickListener(
                attachmentHolder.adapter,
                attachment,
                holder,
                position,
                attachmentDownloadButtonEnabled,
            ),
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val itemBinding =
            AttachmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttachmentViewHolder(this, itemBinding)
    }

    /**
     * Cancelling the job's children stops running lookups but keeps backgroundScope usable, so
     * lookups start again if the adapter is attached again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        job.cancelChildren()
    }

    val attachments: List<AttachmentUI> = emptyList()
    /**
     * When null, a tap navigates to the viewer; when set, the callback receives the tapped
     * attachment instead.
     */
    var onAttachmentClick: ((AttachmentUI) -> Unit)? = null
    /**
     * The SupervisorJob keeps one failing lookup from cancelling the other lookups or the scope.
     */
    private val job = SupervisorJob()
    private val backgroundScope = CoroutineScope(Dispatchers.IO + job)
    var downloadButtonEnabled = true
    /**
     * AsyncListDiffer computes list differences off the main thread and dispatches the resulting
     * change notifications to this adapter.
     */
    val differ = AsyncListDiffer(this, AttachmentDiffCallback())
}
