package app.globalstreams

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.core.result.Success
import app.network.StreamsService

/**
 * The stream items of one class for one student, newest first, as a paged list of a single page (the
 * streams service hands out the first page of a class's stream): [categoryId] is the class,
 * [subjectId] the member viewing it, [sortType] the user whose unseen items only are paged (the Unread
 * filter's unseen_by; empty: all) and [gradeId] the student's id. Each item
 * goes through [mapper] (the row the list shows). A failed answer is a load error.
 */
class GlobalStreamsPagingSource(
    private val globalStreamsUseCase: StreamsService,
    private val mapper: (Any) -> Any,
    private val categoryId: String?,
    private val subjectId: String?,
    private val sortType: String?,
    private val gradeId: Int?,
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val response = globalStreamsUseCase.fetchStreamList(gradeId ?: 0, subjectId.orEmpty(), categoryId.orEmpty(), "", unseenBy = sortType.orEmpty())
        val items = (response as? Success<List<Any>>)?.data
            ?: return LoadResult.Error(IllegalStateException("The class stream could not be loaded"))
        return LoadResult.Page(items.map(mapper), prevKey = null, nextKey = null)
    }
}
