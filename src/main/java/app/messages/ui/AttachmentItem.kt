// A chat attachment row (MoreItemsContent kind 2 calls it with its composer): the file's name, a tap opens it, a
// long press picks it; picked rows are marked while picking.
package app.messages.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.branelor.global.messages.ui.models.BranelorAttachment

/**
 * Draws the row inside the given composer by calling the composable content lambda as a function
 * of that composer with a changed mask of 1, so the caller's changed value is not passed on to it.
 */
fun AttachmentItem(
    isSelecting: Boolean,
    selection: List<BranelorAttachment>,
    attachment: BranelorAttachment,
    onOpen: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    onSecondaryAction: (Any?) -> Unit,
    isMine: Boolean,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    // Whether the row is picked is found by equality-based membership in selection; a null
    // modifier falls back to a plain Modifier.
    val content: @Composable () -> Unit = { AttachmentRow(isSelecting, attachment in selection, attachment, onOpen, onSelect, modifier ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun AttachmentRow(
    isSelecting: Boolean,
    picked: Boolean,
    attachment: BranelorAttachment,
    onOpen: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    modifier: Modifier,
) {
    // Bold marks a picked row only while selecting. A long press always calls onSelect. A tap
    // calls onSelect while selecting and onOpen otherwise; for example, isSelecting false means a
    // tap opens the attachment.
    Text(
        text = attachment.fileName,
        style = MaterialTheme.typography.bodyLarge,
        fontWeight = if (isSelecting && picked) FontWeight.Bold else null,
        modifier = modifier.fillMaxWidth()
            .combinedClickable(onLongClick = { onSelect(attachment) }) { if (isSelecting) onSelect(attachment) else onOpen(attachment) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
