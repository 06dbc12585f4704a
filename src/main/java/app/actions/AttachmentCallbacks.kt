package app.actions

import handlers.AttachmentActionHandler
import io.getstream.chat.android.models.Attachment

/** An attachment row's remembered tap handler: [kind] 0 opens the image, 1 shows more of it. */
class AttachmentCallback(private val handler: AttachmentActionHandler?, @JvmField val kind: Int) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        if (kind == 0) handler?.onImageClick(attachment) else handler?.onShowMoreClick(attachment)
    }
}

/** An attachment row's remembered link handler ([kind] 0): opens the tapped url. */
class AttachmentPairCallback(private val handler: AttachmentActionHandler?, @JvmField val kind: Int) : (Attachment, String) -> Unit {
    override fun invoke(attachment: Attachment, url: String) {
        handler?.onLinkClick(attachment, url)
    }
}

/** An attachment row's remembered action: the handler acts on it, then [onAction] is told. */
class AttachmentActionCallback(
    @JvmField val kind: Int,
    private val handler: AttachmentActionHandler?,
    private val onAction: Function1<*, *>?,
) : (Attachment) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(attachment: Attachment) {
        handler?.onAttachmentAction(attachment)
        (onAction as Function1<Any?, Any?>?)?.invoke(attachment)
    }
}
