/*
 * View binding of the rooms forms lists (pending: layout 2131558663, completed: 2131558647). The
 * root is the pull-to-refresh layout itself, so it is passed as root and as clForms.
 */
package formsbinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

class FormsListBinding(
    @JvmField val rootView: SwipeRefreshLayout,
    @JvmField val rvForms: RecyclerView,
    @JvmField val clForms: SwipeRefreshLayout,
    @JvmField val searchView: SearchView,
    @JvmField val emptyText: AppCompatTextView,
    /** 0 for the completed list's layout, 1 for the pending list's. */
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
