/*
 * View binding of the submission history screen (R.layout.submission_history_fragment): the root
 * CoordinatorLayout, the history list and the toolbar. The app bar and the constraint layout are
 * only checked for presence by SubmissionHistoryFragment.onCreateView and are not kept here.
 */
package historybindings

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar

class SubmissionHistoryFragmentBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val toolbar: MaterialToolbar,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
