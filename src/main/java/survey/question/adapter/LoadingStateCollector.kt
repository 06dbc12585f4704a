/*
 * Shows the progress indicator while the view model's formState is Loading and hides it with GONE
 * otherwise.
 */
package survey.question.adapter

import android.view.View
import com.branelor.forms.ui.details.Loading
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
        fragment.viewModel.formState.collectLatest { loadingState ->
            binding.progressIndicatorContainer.visibility = if (loadingState is Loading) View.VISIBLE else View.GONE
        }
    }
}
