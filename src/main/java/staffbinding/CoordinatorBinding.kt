/*
 * View binding of the staff directory screen: the coordinator root (also the container the insets
 * pad), the empty state's icon and text, the pull-to-refresh list and the toolbar with the search
 * and filter actions. StaffFragment finds the views and builds it.
 */
package staffbinding

import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView

class CoordinatorBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val emptyIcon: ImageView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val staffContainer: CoordinatorLayout,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val emptyText: MaterialTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
