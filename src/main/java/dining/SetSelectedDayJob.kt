package dining

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the picked day (a timestamp, or null for none). completion is the caller's continuation
 * slot and is not used.
 */
class SetSelectedDayJob(
    private val viewModel: DiningViewModel,
    private val day: Long?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedDay.emit(day)
    }
}
