/*
 * Reacts to every adapter load-state change by updating the empty, list and loading views. It then
 * counts the loaded pending forms and stores that count in the view model.
 */
package app.forms2

import android.view.View
import androidx.paging.LoadState
import app.answers.FormStatus
import app.binding.LiveFeedBinding
import app.chat.util5.isValidCode
import com.branelor.forms.ui.RoomsFormsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import util.isZero

class FormsLoadStateCollector(private val fragment: RoomsFormsFragment, private val binding: LiveFeedBinding) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapterForms.loadStateFlow.collectLatest {
            // itemCount is read fresh on each emission. The empty view shows only at zero, while
            // the list's visibility follows isValidCode on the same count.
            binding.clEmptyForms.visibility =
                if (fragment.adapterForms.itemCount.isZero()) View.VISIBLE else View.GONE
            binding.clFormsList.visibility =
                if (fragment.adapterForms.itemCount.isValidCode()) View.VISIBLE else View.GONE
            // Only the refresh state drives this view; append and prepend loading do not show it.
            binding.wlEmptyForms.visibility =
                if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE

            // The snapshot covers loaded items only. Null entries fail the safe-call comparison,
            // so they are not counted. For example, 20 loaded items with 3 PENDING give 3.
            val pendingCount = fragment.adapterForms.snapshot().filter {
                it?.responseStatus == FormStatus.PENDING
            }.size
            // The completed count is computed but not passed on
            fragment.adapterForms.snapshot().filter {
                it?.responseStatus == FormStatus.COMPLETED
            }.size
            // The count is overwritten on every load-state emission.
            fragment.viewModel.pendingFormsCount.set(pendingCount)
        }
    }
}
