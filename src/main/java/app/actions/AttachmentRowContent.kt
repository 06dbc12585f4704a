package app.actions

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import io.getstream.chat.android.models.Attachment

/*
 * The three parts of an attachment row (AttachmentItemContent, variant 0): its kind, its name as
 * the button that acts on it, and its size. A disabled row greys all three.
 */

/** The attachment's kind (its type, else its MIME type), upper-cased. */
@Composable
internal fun AttachmentLeadingContent(attachment: Attachment, enabled: Boolean) {
    val kind = (attachment.type ?: attachment.mimeType ?: "file").uppercase()
    Text(kind, style = MaterialTheme.typography.labelSmall, color = rowColor(enabled))
}

/** The attachment's title or file name; a tap hands the attachment to [onAction]. */
@Composable
internal fun AttachmentActionContent(attachment: Attachment, enabled: Boolean, onAction: (Attachment) -> Unit) {
    TextButton(onClick = { onAction(attachment) }, enabled = enabled) {
        Text(attachment.title ?: attachment.name ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** The attachment's size in kilobytes; nothing when the size is unknown. */
@Composable
internal fun AttachmentTrailingContent(attachment: Attachment, enabled: Boolean) {
    if (attachment.fileSize <= 0) return
    Text("${(attachment.fileSize + 1023) / 1024} KB", style = MaterialTheme.typography.labelSmall, color = rowColor(enabled))
}

@Composable
private fun rowColor(enabled: Boolean) =
    if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
