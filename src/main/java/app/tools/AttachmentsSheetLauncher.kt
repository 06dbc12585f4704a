package app.tools

import androidx.fragment.app.FragmentManager
import app.attachments.LinkAttachment
import app.intents.AttachmentsBridge
import com.branelor.attachments.provider.domain.models.Attachment

/**
 * Opens the attachments sheet (AttachmentsBridge.showAttachmentsDialog) for callers that pass its
 * listeners as plain functions: the files and links the sheet starts with, the section it files
 * them under, and the listeners for the picked files, the links and the image and document
 * counts (a null listener is not called).
 */
object AttachmentsSheetLauncher {
    fun show(
        manager: FragmentManager,
        attachments: ArrayList<Any?>,
        links: ArrayList<Any?>,
        sectionName: String,
        attachmentListener: (Any?) -> Any?,
        linkListener: ((Any?) -> Any?)?,
        statusListener: ((Any?, Any?) -> Any?)?,
        formsAttachmentLimit: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        AttachmentsBridge.showAttachmentsDialog(
            manager = manager,
            attachmentsList = ArrayList(attachments.filterIsInstance<Attachment>()),
            linksList = ArrayList(links.filterIsInstance<LinkAttachment>()),
            sectionName = sectionName,
            attachmentListener = { attachmentListener(it) },
            linkListener = { linkListener?.invoke(it) },
            statusListener = { images, documents -> statusListener?.invoke(images, documents) },
            formsAttachmentLimit = formsAttachmentLimit,
        )
    }
}
