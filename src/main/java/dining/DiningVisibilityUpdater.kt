/*
 * Reacts to each load-state change of the dining adapter. When a refresh starts, it re-arms a
 * one-shot selection of the first item. Once the refresh finishes, it launches SelectMenuJob for
 * the first loaded item. It then shows either the content views or the empty message, depending on
 * the item count. selectPending is the only state kept between calls of one instance.
 */
package dining

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.chat.util5.ChatUtils
import com.branelor.media.dining.ui.DiningFragment
import app.ui.content.ScreenContentBinding
import kotlinx.coroutines.launch
import util.CommonUtils

class DiningVisibilityUpdater : suspend (CombinedLoadStates) -> Unit {
    private val fragment: DiningFragment
    private val binding: ScreenContentBinding
    /**
     * Starts true, so the first finished load selects an item. It is cleared only after a
     * selection is launched, so a finished refresh with no first item retries on the next
     * emission.
     */
    private var selectPending = true

    constructor(fragment: DiningFragment, binding: ScreenContentBinding) {
        this.fragment = fragment
        this.binding = binding
    }

    override suspend fun invoke(state: CombinedLoadStates) {
        val loadState = state.refresh
        val isLoaded = loadState is LoadState.NotLoading

        if (loadState is LoadState.Loading) {
            selectPending = true
        }

        // Once loaded with items, select the first menu
        if (isLoaded && selectPending) {
            // Runs once per completed refresh, so the first item is selected again after each
            // completed refresh.
            val itemCount = fragment.diningAdapter.itemCount
            if (CommonUtils.isValidCode(itemCount)) {
                val currentItems = fragment.diningAdapter.snapshot()
                val firstItem = currentItems.firstOrNull()
                if (firstItem != null) {
                    selectPending = false
                    val vm = fragment.viewModel
                    vm.viewModelScope.launch(block = SelectMenuJob(vm, firstItem, null))
                }
            }
        }

        val isVisible = isLoaded && CommonUtils.isValidCode(fragment.diningAdapter.itemCount)
        // 0 and 8 are View.VISIBLE and View.GONE. Content shows only after a finished refresh
        // whose count passes isValidCode.
        val visibility = if (isVisible) 0 else 8

        val scrollView = binding.nsvDining as NestedScrollView
        scrollView.setVisibility(visibility)

        binding.clDiningFragmentDetails.setVisibility(visibility)
        binding.rvDiningFragment.setVisibility(visibility)
        binding.verticalSeparator.setVisibility(visibility)

        // A refresh that is loading or has failed is not NotLoading, so during it neither the
        // content nor the no-posts message is shown.
        val isZero = isLoaded && ChatUtils.isZero(fragment.diningAdapter.itemCount)
        val footerVisibility = if (isZero) 0 else 8
        binding.tvDiningFragmentNoPosts.setVisibility(footerVisibility)
    }
}
