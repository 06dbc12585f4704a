/*
 * View binding of the events screen layout (2131558480), built by its inflater (SwitchLambda
 * kind 4): the calendar, the filter chip, the organization chip's compose view, the event list
 * with its swipe-to-refresh and the empty-results text. Views are kept as View; callers cast them.
 */
package bindings

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

class EmailBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val calendarView: View,
    @JvmField val chip: View,
    @JvmField val icon: View,
    @JvmField val composeView: View,
    @JvmField val rvEventsList: View,
    @JvmField val swipeRefresh: View,
    @JvmField val titleView: View,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    // The same views under the names the events collectors read them by.
    val chipFilter: View get() = chip
    val organizationChipCompose: View get() = composeView
    val tvEventsEmptyResults: View get() = titleView
}
