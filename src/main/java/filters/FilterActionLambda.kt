package filters

import databinding.FiltersBottomSheetBinding
import kotlin.coroutines.Continuation

/**
 * Collects the filters sheet's view-model events: a clear request unchecks every chip, and the chip listener then
 * clears the selection.
 */
class FilterActionLambda(
    private val binding: FiltersBottomSheetBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (Any) -> Unit {

    override suspend fun invoke(event: Any) {
        binding.chipGroup.clearCheck()
    }
}
