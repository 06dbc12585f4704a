/*
 * Watches the forms adapter's load states and shows either the list or the empty-state message
 * once a refresh has finished.
 */
package forms.list

import androidx.core.view.isVisible
import androidx.paging.LoadState
import com.branelor.media.formsv2.ui.FormsV2ListFragment
import databinding.CoordinatorBinding
import kotlinx.coroutines.flow.collectLatest
import numbers.isZero
import util.isValidCode

suspend fun FormsV2ListFragment.collectLoadStates(binding: CoordinatorBinding) {
    adapter.loadStateFlow.collectLatest {
        // A refresh that is loading or has failed counts as not successful, which hides both
        // views.
        val isSuccess = it.refresh is LoadState.NotLoading
        with(binding) {
            rvFormsList.isVisible = (isSuccess && adapter.itemCount.isValidCode())
            formsNoPosts.isVisible = (isSuccess && adapter.itemCount.isZero())
        }
    }
}
