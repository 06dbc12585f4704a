/*
 * Routes several Android callbacks to the object in target, which each callback casts to the type
 * it expects. Result consumption adds items to a SlotListBuilder, and a refresh restarts home
 * content loading. A toolbar click on the filter item opens a filter bottom sheet for a
 * DiningFragment. A touch-exploration change updates an icon's accessibility importance. Only
 * onActivityResult reads kind. A target of the wrong type for the callback that fires ends in a
 * ClassCastException.
 */
package ui.callbacks

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
import actions.Chain
import app.chat.ui5.ChatComposables
import com.branelor.app.filters.FiltersBottomSheetDialog
import com.branelor.chat.ui.threadinfo.ThreadInfoFragment
import com.branelor.classwork.ui.ClassworkListFragment
import com.branelor.media.dining.R
import com.branelor.media.dining.ui.DiningFragment
import com.branelor.media.home.ui.HomeFragment
import dining.DiningNoFilterSelection
import filters.FilterSelection
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import feed.HomeContentLoader
import androidx.media3.extractor.text.CuesWithTiming as ResultItem
import androidx.appcompat.widget.Toolbar
import app.model.NamedKey
import options.FilterOption
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.media3.common.util.Consumer as ResultConsumer
import slots.SlotListBuilder
import widgets.TextFields
import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

// One class serves several listeners; kind picks the behaviour of the shared result callback.
class ListenerDispatcher(
    val target: Any,
    val kind: Int,
) : TouchExplorationStateChangeListener,
    ActivityResultCallback<Any>,
    ResultConsumer<Any>,
    SwipeRefreshLayout.OnRefreshListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * Each consumed item is cast to ResultItem and appended to the builder in arrival order.
     */
    override fun accept(o: Any) {
        (target as SlotListBuilder).add(o as ResultItem)
    }

    override fun onActivityResult(o: Any) {
        // Kind 1 treats the result as a save-file picker outcome for ThreadInfoFragment. Any other
        // kind treats it as a Boolean for ClassworkListFragment.
        when (kind) {
            1 -> {
                val result = o as ActivityResult
                val fragment = target as ThreadInfoFragment

                // A canceled or failed pick goes to the else branch and resets the pending
                // download. A successful pick with no data URI does nothing.
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let { fileUri ->
                        val fileDigest = fragment.pendingFileUrl
                        // Mode "w" opens the chosen document for writing, so fileSaver can write
                        // the pending file into it.
                        val fileDescriptor = fragment.requireContext().contentResolver.openFileDescriptor(
                            fileUri,
                            "w"
                        )
                        fragment.fileSaver.save(fileDigest, fileDescriptor, Chain(fragment, 7))
                    }
                } else {
                    fragment.attachmentsAdapter.resetDownload(fragment.pendingFileUrl)
                }
            }

            else -> {
                // On API levels above 28 (P), the downloads run whatever the Boolean holds. On 28
                // and below, they need it to be true.
                if (o as Boolean || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    val fragment = target as ClassworkListFragment
                    // map runs only for its side effect: each attachment is downloaded in list
                    // order, and the mapped list is discarded.
                    fragment.attachments.map { attachment ->
                        ChatComposables.downloadAttachment(
                            attachment,
                            fragment.requireActivity()
                        )
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        val viewModel = (target as HomeFragment).viewModel
        // The refresh event fires before the loader is launched in viewModelScope, so the load is
        // cancelled with the view model.
        viewModel.refreshEvent.trigger(Unit)
        (viewModel.viewModelScope).launch(block = HomeContentLoader(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onMenuItemClick(
        menuProvider: MenuItem
    ): Boolean {
        // Any other menu item is left unhandled and gets false below.
        if (menuProvider.itemId == R.id.menu_filter) {
            val fragment = target as DiningFragment

            val fragmentManager = fragment.parentFragmentManager
            // The current filter list is read straight from the flow's value. The list and the
            // selection are captured once, when the dialog opens.
            val filters = (fragment.viewModel.filters.flow as MutableStateFlow<*>).value as Array<NamedKey>
            val callback = FilterSelection(fragment, 0)
            val dismissCallback = DiningNoFilterSelection(fragment, 10)
            val selectedFilter = (fragment.viewModel.selectedFilter.flow as MutableStateFlow<*>).value as FilterOption?
            val selectedFilterId = selectedFilter?.id ?: -1L
            val dialog = FiltersBottomSheetDialog().also {
                it.onFilterSelected = callback
                it.onNoFilterSelected = dismissCallback
                val bundle = Bundle()
                bundle.putSerializable("filters", filters)
                bundle.putLong("selected_filter_id", selectedFilterId)
                // The arguments bundle carries the filters under "filters" and the selection under
                // "selected_filter_id".
                it.arguments = bundle
            }
            dialog.show(fragmentManager, "FiltersBottomSheetDialog")
        }
        // Returning true marks only the filter item as consumed.
        return menuProvider.itemId == R.id.menu_filter
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val listener = target as OptionClickListener
        listener.autoCompleteTextView?.let {
            if (!TextFields.hasInputType(it)) {
                // With touch exploration on, the icon is hidden from accessibility services. With
                // it off, the icon is exposed again. Both apply only when hasInputType returns
                // false for the field.
                val importance = if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
                listener.iconView.importantForAccessibility = importance
            }
        }
    }
}
