/*
 * Shows the progress indicator while the view model's submitEnabledState is true and hides it with
 * GONE when it is false.
 */
package survey.question.adapter

import android.view.View
import com.branelor.forms.ui.details.RoomsFormsDetailsFragment
import app.binding.ScreenBinding
import kotlinx.coroutines.flow.collectLatest

class LoadingStateCollector(
    private val fragment: RoomsFormsDetailsFragment,
    private val binding: ScreenBinding,
) {
    suspend fun collectLoadingState() {
        // collectLatest keeps suspending while the flow emits and drops any unfinished update when
        // a newer value arrives.
        fragment.viewModel.submitEnabledState.collectLatest { loadingState ->
            binding.progressIndicatorContainer.visibility = if (loadingState) View.VISIBLE else View.GONE
        }
    }
}
