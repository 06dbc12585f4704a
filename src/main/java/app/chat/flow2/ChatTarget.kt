/*
 * One row of the class stream's paged list, as app/attachments/ui/StreamListContent.kt calls it: the first commit's
 * row, app/attachments/ui/StreamItemsRenderer.kt, under the name the list gives it, with its arguments in their order
 * (the items, the announcement and assignment open callbacks, the translate toggle, the screen state, the assignment
 * action and the state holding the stream's event sink; the list's last argument, typed as a Boolean state, is that
 * handler state). The screen state is the feed view model's FeedState, read as the renderer's StreamsScreenState.
 */
package app.chat.flow2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import app.attachments.ui.FeedState
import app.attachments.ui.StreamItemsRenderer
import app.attachments.ui.StreamsScreenEvent
import app.attachments.ui.StreamsScreenState
import stream.ui.AnnouncementUI2
import stream.ui.AssignmentUI2
import stream.ui.StreamItem

@Suppress("UNCHECKED_CAST")
@Composable
internal fun <T : Any> LazyItemScope.ChatTarget(
    listState: LazyPagingItems<T>,
    index: Int,
    itemPanel: (Any?) -> Unit,
    footerContent: (Any?) -> Unit,
    itemPanel2: (Any?, Any?) -> Unit,
    header: FeedState,
    emptyContent: (Any?) -> Unit,
    scrollToTop: MutableState<Boolean>,
) {
    val state = StreamsScreenState(
        header.listItemsFlow, header.isUserGuardian, header.currentUserId, header.isRoomsSunsetAssignmentsEnabled,
        header.classId.orEmpty(), header.studentId.orEmpty(), header.isTranslatedByGoogle, header.isGlobalStream,
        header.unreadPosts, emptyMap(),
    )
    val renderer = StreamItemsRenderer(
        listState as LazyPagingItems<StreamItem>,
        itemPanel as (AnnouncementUI2) -> Unit,
        footerContent as (AssignmentUI2) -> Unit,
        itemPanel2 as (String, Boolean) -> Unit,
        state,
        emptyContent as (AssignmentUI2) -> Unit,
        scrollToTop as MutableState<(StreamsScreenEvent) -> Unit>,
    )
    with(renderer) { invoke(index) }
}
