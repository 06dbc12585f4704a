/*
 * Loads a user's menus one numbered page at a time from a remote source and formats each menu's
 * date as weekday, month and day-of-month text in the current locale. The load method works out
 * the neighbouring page keys and the number of items before the page, and turns any failure into
 * an error result.
 */
package app.calendar.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.locale3.LocaleManager
import app.remote3.RemoteDataSource
import dates.NavUtils
import dining.ScheduleDaysPage
import dining.model.DiningMenuUi
import result.Success
import resultutil.isSuccess

internal class ScheduleDayPagingSource(
    private val getMenusUseCase: RemoteDataSource,
    private val getCurrentLocaleUseCase: LocaleManager,
    private val userId: Long?,
) : PagingSource<Int, DiningMenuUi>() {

    // Refresh key: the page after the closest page's previous key, else the page before its next key
    override fun getRefreshKey(state: PagingState<Int, DiningMenuUi>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        val prevKey = anchorPage?.prevKey
        if (prevKey != null) {
            return prevKey + 1
        }
        val nextKey = anchorPage?.nextKey
        if (nextKey != null) {
            return nextKey - 1
        }
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DiningMenuUi> = run {
        // Pages are numbered from 1, so a missing key loads the first page.
        val currentPage = params.key ?: 1
        val loadSize = params.loadSize

        val result = getMenusUseCase.getMenus(userId, currentPage, loadSize)
        when {
            result.isSuccess() -> {
                val menusData = (result as Success<*>).data as ScheduleDaysPage
                // The locale is read once per page and used for all three date formats below.
                val localeCode = getCurrentLocaleUseCase.getCurrentLocale().code

                val mapData = menusData.items.map {
                    DiningMenuUi(
                        id = it.id,
                        title = it.title,
                        description = it.description,
                        menuUrl = it.menuUrl,
                        dayOfTheWeek = NavUtils.formatDate(it.date, "EEE", localeCode),
                        month = NavUtils.formatDate(it.date, "MMM", localeCode),
                        dayOfTheMonth = NavUtils.formatDate(it.date, "dd", localeCode)
                    )
                }

                // Page 1 has no previous key and the page equal to totalPages has no next key; for
                // example, page 3 of 5 gives keys 2 and 4.
                val prevKey = if (currentPage > 1) currentPage - 1 else null
                val nextKey = if (currentPage < menusData.totalPages) currentPage + 1 else null
                // Example: page 3 with a load size of 20 gives 2 * 20 = 40 items before it.
                val itemsBefore = (if (currentPage > 1) currentPage - 1 else 0) * loadSize
                // Int.MIN_VALUE: item count after this page is unknown
                LoadResult.Page(
                    mapData,
                    prevKey,
                    nextKey,
                    itemsBefore,
                    Int.MIN_VALUE
                )
            }
            else -> {
                // Every non-success result becomes an error holding a new plain Exception, so the
                // original failure detail is not passed on.
                LoadResult.Error<Int, DiningMenuUi>(Exception())
            }
        }
    }
}
