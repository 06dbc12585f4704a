package app.messages

/**
 * A chat attachment row's remembered handler (MoreItemsContent kind 2): [kind] 0 for the row's first action, 1 for
 * its second; each hands the attachment on.
 */
class AttachmentCallback(@JvmField val kind: Int, private val handler: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(attachment: Any?) {
        handler(attachment)
    }
}
