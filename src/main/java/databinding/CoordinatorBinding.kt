/*
 * View binding of the forms v2 list screen (R.layout.fragment_forms_v2_list): a CoordinatorLayout
 * root holding the toolbar with the search action, and the container with the pull-to-refresh
 * list and the empty view. inflate names the first view the layout lacks.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.core.binding.ViewFinder
import com.branelor.media.formsv2.R
import com.google.android.material.appbar.MaterialToolbar

class CoordinatorBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val formsContainer: View,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val formsNoPosts: TextView,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    /** The forms list, as forms/list/FormsLoadStateCollector.kt names it. */
    val rvFormsList: RecyclerView get() = recyclerView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CoordinatorBinding {
            // Passing parent while attach is false lets the root take its layout params from the
            // parent. Adding the view is left to the next line.
            val view = inflater.inflate(R.layout.fragment_forms_v2_list, parent, false)
            if (attachToParent) parent?.addView(view)
            // missingId is set to each id before its lookup, so when a lookup yields null the
            // throw below names that id. For example, if the toolbar is absent, the message names
            // R.id.toolbar.
            var missingId = R.id.formsContainer
            // return@run on any null leaves the block and falls through to the throw. The return
            // inside the block leaves inflate with the finished binding.
            run {
                val formsContainer = ViewFinder.findChildViewById(missingId, view) ?: return@run
                missingId = R.id.toolbar
                // A view of the wrong class fails this cast with a ClassCastException instead of
                // the missing-view error.
                val toolbar = ViewFinder.findChildViewById(missingId, view) as MaterialToolbar? ?: return@run
                missingId = R.id.swipeRefresh
                val swipeRefresh = ViewFinder.findChildViewById(missingId, view) as SwipeRefreshLayout? ?: return@run
                missingId = R.id.recyclerView
                val recyclerView = ViewFinder.findChildViewById(missingId, view) as RecyclerView? ?: return@run
                missingId = R.id.formsNoPosts
                val formsNoPosts = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                // The layout's root must be a CoordinatorLayout for this cast to succeed.
                return CoordinatorBinding(view as CoordinatorLayout, formsContainer, toolbar, swipeRefresh, recyclerView, formsNoPosts)
            }
            // Reached only when a lookup returned null. The message gives the resource name of
            // that id.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
