/*
 * Draws one row of a paged stream list inside a lazy list. It fetches the item at the given index
 * and shows a placeholder while paging has not loaded it. Otherwise it draws an announcement or an
 * assignment with the shared click and toggle callbacks. Before drawing an unseen item, it sends a
 * mark-as-seen event through the handler held in MutableState, and that handler is read fresh at
 * each composition. Translation is turned on only when the state marks the stream as global.
 */
package app.attachments.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.ui.support.AttachmentContent
import app.ui.support.ComposeSupport
import app.ui.support.ItemContent
import app.ui.support.Placeholder
import stream.ui.AnnouncementUI2
import stream.ui.AssignmentUI2
import stream.ui.StreamItem

internal class StreamItemsRenderer(
    private val items: LazyPagingItems<StreamItem>,
    private val onAnnouncementClick: (AnnouncementUI2) -> Unit,
    private val onAssignmentClick: (AssignmentUI2) -> Unit,
    private val onToggle: (String, Boolean) -> Unit,
    private val state: StreamsScreenState,
    private val onItemAction: (AssignmentUI2) -> Unit,
    private val handler: MutableState<(StreamsScreenEvent) -> Unit>
) {
    @Composable
    internal operator fun LazyItemScope.invoke(index: Int) {
        // Indexing LazyPagingItems also tells paging which position is being shown, so more pages
        // can load; a null result means that slot is not loaded yet.
        when (val item = items[index]) {
            null -> ComposeSupport.Placeholder(
                modifier = Modifier.fillMaxWidth(),
            )

            is AnnouncementUI2 -> {
                // The event is sent during composition, so it can fire again on each recomposition
                // until seenByCurrentUser becomes true.
                if (!item.seenByCurrentUser) {
                    handler.value.invoke(MarkAnnouncementsAsSeen(item))
                }
                AttachmentContent(
                    item = item,
                    onClick = onAnnouncementClick,
                    onAssignmentClick = onAssignmentClick,
                    onToggle = onToggle,
                    modifier = Modifier.fillMaxWidth(),
                    enableTranslation = state.isGlobalStream
                )
            }

            is AssignmentUI2 -> {
                if (!item.seenByCurrentUser) {
                    handler.value.invoke(MarkAssignmentsAsSeen(item))
                }
                // Keying remember on the callback and the item keeps one lambda instance across
                // recompositions until either of them changes.
                val onClick = remember(onItemAction, item) {
                    { onItemAction(item) }
                }
                ItemContent(
                    item = item,
                    isUserGuardian = state.isUserGuardian,
                    isRoomsSunsetAssignmentsEnabled = state.isRoomsSunsetAssignmentsEnabled,
                    onAnnouncementClick = onAnnouncementClick,
                    onAssignmentClick = onAssignmentClick,
                    onToggle = onToggle,
                    onItemClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    enableTranslation = state.isGlobalStream
                )
            }
        }
    }
}
