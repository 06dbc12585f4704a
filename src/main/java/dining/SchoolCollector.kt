package dining

import school.model.School

/**
 * A new current school: the menus loaded for the last one are dropped and loaded again.
 */
class SchoolCollector(private val viewModel: DiningViewModel) : suspend (School) -> Unit {
    override suspend fun invoke(school: School) {
        viewModel.pagingSourceFactory.pagingSource.value?.invalidate()
    }
}
