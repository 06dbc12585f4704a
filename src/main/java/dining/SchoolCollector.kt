package dining

import pagers.PagingSourceProvider
import school.model.School

/**
 * A new current school: the menus loaded for the last one are dropped and loaded again. The view
 * model starts this collector before its paging source factory is set, so a school it already
 * holds arrives while there is no factory, and no list, yet.
 */
class SchoolCollector(private val viewModel: DiningViewModel) : suspend (School) -> Unit {
    override suspend fun invoke(school: School) {
        @Suppress("USELESS_CAST")
        (viewModel.pagingSourceFactory as PagingSourceProvider?)?.pagingSource?.value?.invalidate()
    }
}
