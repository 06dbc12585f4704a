/*
 * Sets the visibility of the forms list and the empty-search text from the refresh load state and
 * the adapter's item count.
 */
package app.forms2

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.chat.util5.ChatUtils
import com.branelor.forms.ui.RoomsCompleteFormsFragment
import util.CommonUtils
import view.holder.RefreshViewHolderBinding

// The list shows once loading ends with items, the empty-search text once it ends with none
internal suspend fun RoomsCompleteFormsFragment.FormsEmptyStateCollector(
    it: CombinedLoadStates,
    binding: RefreshViewHolderBinding
) {
    val recyclerview = binding.rvCompleteForms
    val beingCalled =
        binding.tvFormsEmptySearch

    // Both views require refresh to be NotLoading, so while a refresh is loading or has failed,
    // both the list and the empty text are hidden.
    val listVisible = it.refresh is LoadState.NotLoading && CommonUtils.isValidCode(adapter.itemCount)

    recyclerview.visibility = if (listVisible) View.VISIBLE else View.GONE

    val beingCalledVisible =
        it.refresh is LoadState.NotLoading && ChatUtils.isZero(adapter.itemCount)

    beingCalled.visibility = if (beingCalledVisible) View.VISIBLE else View.GONE
}
