package dining

import dining.model.DiningMenuUi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Makes menu the selected one (its meals show in the details). completion is the caller's
 * continuation slot and is not used.
 */
class SelectMenuJob(
    private val viewModel: DiningViewModel,
    private val menu: DiningMenuUi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DiningSelectionForwarder(viewModel, menu).run()
    }
}
