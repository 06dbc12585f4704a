package layouts

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar

/**
 * The views of a thread's attachments screen (layout 2131558577): a CoordinatorLayout root that
 * also hosts the screen's snackbars, the attachment list and the toolbar. [variant] tells the
 * screens that share this layout apart.
 */
class ThreadAttachmentsBinding(
    private val root: CoordinatorLayout,
    val rv: RecyclerView,
    val tb: MaterialToolbar,
    val variant: Int,
) : ViewBinding {
    val coordinatorLayout: CoordinatorLayout get() = root

    override fun getRoot(): CoordinatorLayout = root
}
