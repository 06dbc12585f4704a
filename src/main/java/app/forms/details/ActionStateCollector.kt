/*
 * Hands each loading-state value from the view model to a ProgressVisibilityContinuation built
 * from the binding. collectLatest cancels work on an older value once a newer one arrives.
 */
package app.forms.details

import app.binding.FormDetailsBinding
import com.branelor.media.formsv2.details.FormV2DetailsFragment
import kotlinx.coroutines.flow.collectLatest

private suspend fun ActionStateCollector(fragment: FormV2DetailsFragment, binding: FormDetailsBinding) {
    fragment.viewModel.isLoadingState.collectLatest(ProgressVisibilityContinuation(binding, null))
}
