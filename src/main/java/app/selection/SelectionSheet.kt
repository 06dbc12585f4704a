/*
 * The class stream (J45), the class page's Streams section: the current class's announcements and
 * assignments (with isGlobalStream, those of all the user's classes), newest first, paged from the
 * streams service through the feed view model's source factory (TaskRunner kind 14 builds each page
 * source). Each item becomes its row's model through AppHelper.toPostUI. A row the user has not seen
 * sends MarkAnnouncementsAsSeen or MarkAssignmentsAsSeen, and the view model hands its id to the seen
 * receipts. The Unread chip (FeedFilterEvent UNREAD) toggles paging only the items the signed-in user
 * has not seen (the source's unseen_by).
 */
package app.selection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.compose.collectAsLazyPagingItems
import app.attachments.ui.FeedFilter
import app.attachments.ui.FeedFilterEvent
import app.attachments.ui.FeedViewModel
import app.attachments.ui.MarkAnnouncementsAsSeen
import app.attachments.ui.MarkAssignmentsAsSeen
import app.misc.AppHelper
import app.tasks.TaskRunner
import classroom.StreamDomain
import kotlinx.coroutines.flow.emptyFlow
import stream.ui.AnnouncementUI2
import stream.ui.AssignmentUI2

@Suppress("UNCHECKED_CAST")
@Composable
internal fun SelectionSheet(isGlobalStream: Boolean = false, viewModel: FeedViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val classId = if (isGlobalStream) "" else state.classId.orEmpty()
    // The stream waits for the current class; a new class (or the unread toggle) pages afresh.
    val pages = remember(classId, isGlobalStream, state.unreadPosts) {
        if (classId.isEmpty() && !isGlobalStream) return@remember emptyFlow<PagingData<Any>>()
        viewModel.sourceFactory.categoryId = classId
        viewModel.sourceFactory.sortType = viewModel.unseenBy
        Pager(PagingConfig(pageSize = 20)) { TaskRunner(viewModel, 14).invoke() as PagingSource<Int, Any> }.flow
    }.collectAsLazyPagingItems()
    val mapper = remember { AppHelper() }
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            FilterChip(
                selected = state.unreadPosts,
                onClick = { viewModel.sendEvent(FeedFilterEvent(FeedFilter.UNREAD)) },
                label = { Text(stringResource(com.branelor.app.R.string.stream_filter_unread)) },
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        items(pages.itemCount) { index ->
            val domain = pages[index] as? StreamDomain ?: return@items
            val item = remember(domain) { mapper.toPostUI(domain) }
            when (item) {
                is AnnouncementUI2 -> {
                    LaunchedEffect(item.streamId) { if (!item.seenByCurrentUser) viewModel.sendEvent(MarkAnnouncementsAsSeen(item)) }
                    StreamRow(item.className, item.author.name, null, item.content)
                }
                is AssignmentUI2 -> {
                    LaunchedEffect(item.streamId) { if (!item.seenByCurrentUser) viewModel.sendEvent(MarkAssignmentsAsSeen(item)) }
                    StreamRow(item.className, item.author.name, item.title, item.content)
                }
            }
            HorizontalDivider()
        }
    }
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
