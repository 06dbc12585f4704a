/*
 * Sets the visibility of the list screen's views from one set of combined load states. It shows
 * progress while refreshing and the badge pill from the view model's badges. Once the refresh is
 * not loading, it shows the translation attribution and either the list or the empty message.
 */
package app.classwork.ui

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.assignments.AssignmentUI2
import com.branelor.classwork.ui.ClassworkListFragment
import binding.RadioItemBinding
import util.booleans.orFalse
import util.counts.isGreaterThanZero
import util.integers.orZero
import util.numbers.isPositive
import util.numbers.isZero

class ClassworkPostsCollector(
    private val binding: RadioItemBinding,
    private val fragment: ClassworkListFragment,
) {

    suspend fun collect(loadStates: CombinedLoadStates) {
        binding.wlpProgressList.isVisible = loadStates.refresh is LoadState.Loading
        // The pill stays hidden after a failed refresh, whatever the badge count.
        binding.badgePill.isVisible =
            loadStates.refresh !is LoadState.Error &&
                fragment.viewModel().badges.value?.count?.orZero().isPositive()
        // Until the refresh reaches NotLoading, the attribution, list and empty message all stay
        // hidden.
        val loaded = loadStates.refresh is LoadState.NotLoading
        // Google attribution is shown when any loaded item is translated
        binding.ivTranslatedByGoogle.isVisible =
            loaded && fragment.adapter.snapshot().any { (it as? AssignmentUI2)?.isTranslated.orFalse() }
        binding.rvAssignments.isVisible =
            loaded && fragment.adapter.itemCount.isGreaterThanZero()
        binding.mtvAssignmentsNoPosts.isVisible =
            loaded && fragment.adapter.itemCount.isZero()
    }
}
