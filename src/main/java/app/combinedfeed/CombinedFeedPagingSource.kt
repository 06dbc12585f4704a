package app.combinedfeed

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * A feed paged by page number from 1 over [source], a page loader (page number to that page's
 * entries); an empty page ends the feed, and a failed load is a load error.
 */
class CombinedFeedPagingSource(private val source: Any?) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        return try {
            val items = (source as suspend (Int) -> List<Any>).invoke(page)
            LoadResult.Page(items, prevKey = if (page == 1) null else page - 1, nextKey = if (items.isEmpty()) null else page + 1)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
