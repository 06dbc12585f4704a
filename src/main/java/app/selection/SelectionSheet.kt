/*
 * The class stream, the class page's Streams section: the current class's announcements and
 * assignments (with isGlobalStream, those of all the user's classes), newest first, paged from the
 * streams service through the feed view model's source factory (TaskRunner kind 14 builds each page
 * source). Each item becomes its row's model through AppHelper.toPostUI. A row the user has not seen
 * sends MarkAnnouncementsAsSeen or MarkAssignmentsAsSeen, and the view model hands its id to the seen
 * receipts. The Unread chip (FeedFilterEvent UNREAD) toggles paging only the items the signed-in user
 * has not seen (the source's unseen_by). A tap on a card hands the item on to the first commit's navigation actions
 * (app.navigation.NavigationDispatcher): an announcement opens its details in the class announcements (kind 7, the
 * push-target routing, by its stream id), an assignment its page (the deep link of the else branch).
 */
package app.selection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import androidx.paging.compose.collectAsLazyPagingItems
import app.attachments.ui.FeedFilter
import app.attachments.ui.FeedFilterEvent
import app.attachments.ui.FeedViewModel
import app.attachments.ui.StreamListContent
import app.attachments.ui.StreamsScreenEvent
import app.dispatch2.LocalNavController
import app.misc.AppHelper
import app.navigation.NavigationDispatcher
import app.tasks.TaskRunner
import classroom.StreamDomain
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import notifications.AnnouncementNotification
import stream.ui.AnnouncementUI2
import stream.ui.StreamItem

@Suppress("UNCHECKED_CAST")
@Composable
internal fun SelectionSheet(isGlobalStream: Boolean = false, viewModel: FeedViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val classId = if (isGlobalStream) "" else state.classId.orEmpty()
    // The stream waits for the current class; a new class (or the unread toggle) pages afresh.
    val pages = remember(classId, isGlobalStream, state.unreadPosts) {
        if (classId.isEmpty() && !isGlobalStream) return@remember emptyFlow<PagingData<StreamItem>>()
        viewModel.sourceFactory.categoryId = classId
        viewModel.sourceFactory.sortType = viewModel.unseenBy
        val mapper = AppHelper()
        Pager(PagingConfig(pageSize = 20)) { TaskRunner(viewModel, 14).invoke() as PagingSource<Int, Any> }.flow
            .map { data -> data.map { mapper.toPostUI(it as StreamDomain) } }
    }.collectAsLazyPagingItems()
    val loading = remember(pages) { derivedStateOf { pages.loadState.refresh is LoadState.Loading && pages.itemCount == 0 } }
    val hasItems = remember(pages) { derivedStateOf { pages.itemCount > 0 } }
    val showEmpty = remember { mutableStateOf(true) }
    val noRefresh = remember { mutableStateOf(false) }
    val events: (StreamsScreenEvent) -> Unit = { viewModel.sendEvent(it) }
    // The rows read the stream's event sink from this state (the list's last argument, StreamItemsRenderer's handler).
    val handler = remember { mutableStateOf<Any>(events) } as MutableState<Boolean>
    val fragment = LocalNavController.current
    val openAnnouncement: (Any?) -> Unit = { NavigationDispatcher(7, fragment)(AnnouncementNotification((it as AnnouncementUI2).streamId)) }
    val openAssignment: (Any?) -> Unit = { NavigationDispatcher(13, fragment)(it!!) }
    val list = StreamListContent(pages, loading, noRefresh, showEmpty, state, {}, hasItems, openAnnouncement, openAssignment, { _, _ -> }, openAssignment, handler)
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            FilterChip(
                selected = state.unreadPosts,
                onClick = { viewModel.sendEvent(FeedFilterEvent(FeedFilter.UNREAD)) },
                label = { Text(stringResource(com.branelor.app.R.string.stream_filter_unread)) },
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        // The first commit's list body: placeholders while the first page loads, one empty row, or a keyed row each
        // (app.chat.flow2.ChatTarget, the first commit's StreamItemsRenderer).
        list(this)
    }
}
