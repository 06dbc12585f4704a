// A page of the attachment picker (MoreItemsContent kind 1 shows the current one with its composer).
package app.attachments.pages

import androidx.compose.runtime.Composer

interface AttachmentPage {
    fun Content(
        onSearch: (Any?) -> Unit,
        attachments: Any?,
        onAttachmentClick: (Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        onReference: (Any?) -> Unit,
        composer: Composer,
    )
}
