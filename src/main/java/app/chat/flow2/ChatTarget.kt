/*
 * One row of the class stream's paged list, as app/attachments/ui/StreamListContent.kt calls it with the arguments
 * StreamItemsRenderer.kt takes (the items, the row callbacks, the screen state, the event handler): the item at
 * [index] (reading it also tells paging which row shows; a slot not loaded yet is a placeholder). An announcement or
 * an assignment the user has not seen hands its mark-as-seen event to [itemPanel], the stream's event sink; the row
 * shows its class, author, an assignment's title and the text. [footerContent], [itemPanel2] and [emptyContent] are
 * the cards' open and translate callbacks and [scrollToTop] the list's scroll request, which this text row does not use.
 */
package app.chat.flow2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.attachments.ui.MarkAnnouncementsAsSeen
import app.attachments.ui.MarkAssignmentsAsSeen
import app.attachments.ui.FeedState
import app.ui.support.Placeholder
import stream.ui.AnnouncementUI2
import stream.ui.AssignmentUI2

@Composable
internal fun <T : Any> ChatTarget(
    listState: LazyPagingItems<T>,
    index: Int,
    itemPanel: (Any?) -> Unit,
    footerContent: (Any?) -> Unit,
    itemPanel2: (Any?, Any?) -> Unit,
    header: FeedState,
    emptyContent: (Any?) -> Unit,
    scrollToTop: MutableState<Boolean>,
) {
    when (val item = listState[index]) {
        null -> Placeholder(Modifier.fillMaxWidth())
        is AnnouncementUI2 -> {
            LaunchedEffect(item.streamId) { if (!item.seenByCurrentUser) itemPanel(MarkAnnouncementsAsSeen(item)) }
            StreamRow(item.className, item.author.name, null, item.content)
        }
        is AssignmentUI2 -> {
            LaunchedEffect(item.streamId) { if (!item.seenByCurrentUser) itemPanel(MarkAssignmentsAsSeen(item)) }
            StreamRow(item.className, item.author.name, item.title, item.content)
        }
    }
    HorizontalDivider()
}

/** One stream item: its class, author, an assignment's title and the text. */
@Composable
private fun StreamRow(className: String?, author: String, title: String?, text: String) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        if (!className.isNullOrEmpty()) Text(className, style = MaterialTheme.typography.labelLarge)
        Text(author.trim(), style = MaterialTheme.typography.labelMedium)
        if (!title.isNullOrEmpty()) Text(title, style = MaterialTheme.typography.titleMedium)
        Text(text, style = MaterialTheme.typography.bodyMedium, maxLines = 4)
    }
}
