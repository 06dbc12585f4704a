/*
 * Pages the class announcements of the notification center for ClassAnnouncementsViewModel: the
 * filter is the one in the view model's state when the source is made (unread only, or all),
 * keys are the server's page tokens (null for the first page), and an empty next token ends the
 * list. A failed page is a LoadResult.Error, so the list shows its retry.
 */
package app.announcements.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.announcements.ClassAnnouncementsViewModel
import com.branelor.notification.center.ui.models.AnnouncementUI
import com.branelor.rooms.notification.center.provider.domain.models.ActivityFilterType
import mapping.ModelMapper
import result.Success

class ClassAnnouncementsPagingSource(
    private val repository: AnnouncementsRepository,
    viewModel: ClassAnnouncementsViewModel,
) : PagingSource<String, AnnouncementUI>() {

    /** Only the unread filter narrows the list; its name is what the server takes. */
    private val filter: String? = viewModel.currentState.filter
        .takeIf { it == ActivityFilterType.ACTIVITY_FILTER_UNREAD }?.name

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<String, AnnouncementUI>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, AnnouncementUI> {
        val result = repository.getAnnouncements(params.loadSize, params.key.orEmpty(), filter)
        if (result !is Success) return LoadResult.Error(IllegalStateException("Announcements could not be loaded"))
        val page = result.data
        return LoadResult.Page(
            data = ModelMapper.toAnnouncementUIList(page),
            prevKey = null,
            nextKey = page.nextPageToken.ifEmpty { null },
        )
    }
}
