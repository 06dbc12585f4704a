/*
 * The live feed's group filter: the toolbar's filter item (2131362553) is handed to the first
 * commit's menu handler (Dispatcher kind 0), as the news toolbar's items are to kind 24; its groups
 * item (LiveFeedEvent.ShowGroups) and the subtitle (DefaultAction) hand it the filter item too. It
 * opens the filters sheet with the current live-feed section's groups, the selected one pre-checked;
 * the group the user applies is the one whose posts the list shows (LiveFeedScrollCallback kind 0), "no filter" shows every group's posts
 * (LiveFeedNoFilterCallback). The section's groups come from HeaderStateCollector.
 */
package app.livefeed.ui

import androidx.lifecycle.lifecycleScope
import app.livefeed.databinding.LiveFeedBinding
import com.branelor.media.livefeed.R
import com.branelor.media.livefeed.ui.LiveFeedFragment
import kotlinx.coroutines.launch

fun LiveFeedFragment.bindFeedGroups(binding: LiveFeedBinding) {
    // The item's own listener answers before the toolbar's, which handles the groups and report items.
    binding.toolbar.menu.findItem(R.id.id_02f9)?.setOnMenuItemClickListener {
        Dispatcher(this, 0).onMenuItemClick(it)
        true
    }
    viewLifecycleOwner.lifecycleScope.launch { HeaderStateCollector(this@bindFeedGroups, binding).collect() }
    viewLifecycleOwner.lifecycleScope.launch {
        viewModel.eventSender.collect { if (it is LiveFeedEvent.ShowGroups) showFeedGroups() }
    }
}

internal fun LiveFeedFragment.showFeedGroups() {
    val filterItem = binding?.toolbar?.menu?.findItem(R.id.id_02f9) ?: return
    Dispatcher(this, 0).onMenuItemClick(filterItem)
}
