/*
 * The views of the class messages list (layout live_feed, MessagesListFragment): the toolbar with
 * its back button, the threads list, the two texts under the toolbar and the progress bar. The
 * fragment looks the views up and builds the binding; the list's helpers read the texts and the
 * progress bar as the empty-state views and the back button as the screen's action button.
 */
package feedbinding

import android.view.View
import android.widget.ImageButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branelor.core.ui.customviews.SectionMaterialToolbar
import com.branelor.core.ui.customviews.WaitListProgress
import com.google.android.material.textview.MaterialTextView

class LiveFeedBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val back: ImageButton,
    @JvmField val rv: RecyclerView,
    @JvmField val toolbar: SectionMaterialToolbar,
    @JvmField val toolbarTitle: MaterialTextView,
    @JvmField val toolbarSubTitle: MaterialTextView,
    @JvmField val widgetWaitListProgress: WaitListProgress,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    /** The button that opens the class messages (the fragment's click listener 1). */
    val button: ImageButton get() = back

    /** Shown when a refresh ends with no threads. */
    val tvNoMessages: MaterialTextView get() = toolbarTitle

    /** The hint to start a message, shown when a refresh ends with threads. */
    val tvCreateMessage: MaterialTextView get() = toolbarSubTitle

    /** Shown while the threads load. */
    val wlpProgressList: WaitListProgress get() = widgetWaitListProgress

    /** The threads list (MessagesPagingLoader scrolls it). */
    val recyclerView: RecyclerView get() = rv

    /** The threads list's adapter, set by the fragment before the list is observed. */
    val adapter: RecyclerView.Adapter<*> get() = rv.adapter!!
}
