package dining

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import school.model.Filter

/**
 * The section's filters changed: a picked filter the section no longer has is dropped.
 * completion is the caller's continuation slot and is not used.
 */
class UpdateFiltersJob(
    private val viewModel: DiningViewModel,
    private val filters: List<Filter>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedFilter.emit(viewModel.selectedFilter.value.filter { it in filters })
    }
}
