/*
 * The inside of an announcement's attachment card (app/ui/support/AttachmentComposables.kt's AttachmentContent):
 * its text (short while a long one is collapsed), the toggle that expands it, and the names of its attachments.
 */
package app.attachments.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.links.LinkState
import app.ui.support.TranslationState
import app.ui.support.isLongText
import com.branelor.attachments.ui.models.AttachmentUI
import io.getstream.chat.android.models.Attachment
import stream.ui.AnnouncementUI2

@Suppress("UNUSED_PARAMETER")
@Composable
fun AttachmentSectionContent(
    item: AnnouncementUI2,
    linkState: LinkState,
    translationState: TranslationState,
    attachments: List<AttachmentUI>,
    isExpanded: Boolean,
    isPreview: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onDownloadAttachments: (List<Attachment>) -> Unit,
    onOpenAttachment: (Attachment, Int) -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(linkState.text)
        // A preview shows the text as it is, without the toggle.
        if (item.isLongText && !isPreview) {
            Text(
                if (isExpanded) "Show less" else "Show more",
                Modifier.clickable { onExpandedChange(!isExpanded) }.padding(top = 8.dp),
            )
        }
        attachments.forEach { Text(it.fileName, Modifier.padding(top = 8.dp)) }
    }
}
