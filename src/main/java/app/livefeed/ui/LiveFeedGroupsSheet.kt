/*
 * The live feed's group filter: the toolbar's filter item (2131362553, as the first commit's menu
 * dispatcher names it) and its groups item (LiveFeedEvent.ShowGroups) open the filters sheet with
 * the current live-feed section's groups, the selected one pre-checked; the group the user applies
 * is the one whose posts the list shows (LiveFeedScrollCallback kind 0), "no filter" shows every
 * group's posts (LiveFeedNoFilterCallback). The section's groups come from HeaderStateCollector.
 */
package app.livefeed.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.livefeed.databinding.LiveFeedBinding
import com.branelor.app.filters.FiltersBottomSheetDialog
import com.branelor.media.livefeed.R
import com.branelor.media.livefeed.ui.LiveFeedFragment
import filters.FilterItem
import kotlinx.coroutines.launch

fun LiveFeedFragment.bindFeedGroups(binding: LiveFeedBinding) {
    // The item's own listener answers before the toolbar's, which handles the groups and report items.
    binding.toolbar.menu.findItem(R.id.id_02f9)?.setOnMenuItemClickListener {
        showFeedGroups()
        true
    }
    viewLifecycleOwner.lifecycleScope.launch { HeaderStateCollector(this@bindFeedGroups, binding).collect() }
    viewLifecycleOwner.lifecycleScope.launch {
        viewModel.eventSender.collect { if (it is LiveFeedEvent.ShowGroups) showFeedGroups() }
    }
}

internal fun LiveFeedFragment.showFeedGroups() {
    val dialog = FiltersBottomSheetDialog()
    dialog.onFilterSelected = LiveFeedScrollCallback(this, 0)
    dialog.onNoFilterSelected = LiveFeedNoFilterCallback(this, 0)
    dialog.arguments = Bundle().apply {
        putSerializable("filters", viewModel.categories.value.orEmpty().map { FilterItem(it.name, it.id) }.toTypedArray())
        putLong("selected_filter_id", viewModel.selectedCategory.value?.id ?: -1L)
    }
    dialog.show(parentFragmentManager, "FiltersBottomSheetDialog")
}
