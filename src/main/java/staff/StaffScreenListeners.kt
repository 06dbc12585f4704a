/*
 * The staff directory screen's listeners, each given the fragment: the list's adapter (built on
 * first use), the search box's query and collapse, the department filter sheet's choices, and the
 * list's spacing.
 */
package staff

import android.graphics.Rect
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branelor.media.staff.ui.StaffFragment

/** Builds the list's adapter; a tapped member goes to the view model. */
class NoFilterListener(
    private val fragment: StaffFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> StaffAdapter {
    override fun invoke(): StaffAdapter = StaffAdapter { member -> fragment.viewModel.onStaffMemberClicked(member) }
}

/** The search box's text, once typing pauses: the list shows the matching members. */
class SingleSelectionListener(
    private val fragment: StaffFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (String?) -> Unit {
    override fun invoke(query: String?) {
        fragment.viewModel.search(query)
    }
}

/** Closing the search box lists everyone again. */
class SearchCollapseListener(private val fragment: StaffFragment) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        fragment.viewModel.search(null)
        return true
    }
}

/** A department chosen in the filter sheet: only its members are listed. */
class StaffSelectionCallback(
    private val fragment: StaffFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Long) -> Any? {
    override fun invoke(filterId: Long): Any? {
        fragment.viewModel.selectFilter(filterId)
        return Unit
    }
}

/** "No filter" in the filter sheet: every department's members are listed. */
class StaffNoFilterCallback(
    private val fragment: StaffFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        fragment.viewModel.selectFilter(null)
        return Unit
    }
}

/** Eight density-independent pixels between the rows. */
class DefaultSpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = (8 * view.resources.displayMetrics.density).toInt()
        }
    }
}
