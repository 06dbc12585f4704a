/*
 * The dining menus' paging source factory: each call builds a ScheduleDayPagingSource over the view
 * model's menus use case and locale for the picked filter, and keeps it, so a new filter or school
 * can invalidate it.
 */
package pagers

import androidx.paging.PagingSource
import app.calendar.paging.ScheduleDayPagingSource
import app.locale3.LocaleManager
import app.remote3.RemoteDataSource
import dining.DiningViewModel
import dining.model.DiningMenuUi
import kotlinx.coroutines.flow.MutableStateFlow

class PagingSourceProvider(
    private val viewModel: DiningViewModel,
    @JvmField val kind: Int,
) : () -> PagingSource<Int, DiningMenuUi> {
    /** The filter (menu query) the next source loads; null loads every menu. */
    var filterId: Long? = null

    /** The source the list shows now; null before the first load. */
    val pagingSource = MutableStateFlow<PagingSource<Int, DiningMenuUi>?>(null)

    override fun invoke(): PagingSource<Int, DiningMenuUi> {
        val useCases = viewModel.diningDataSourceFactory
        return ScheduleDayPagingSource(useCases.primary as RemoteDataSource, useCases.secondary as LocaleManager, filterId)
            .also { pagingSource.value = it }
    }
}
