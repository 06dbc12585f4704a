/*
 * The binding of a chat message item with one or two images and its time. The item's own
 * messages are laid out by pinning these views to the end of [container].
 */
package itembinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.branelor.core.ui.customviews.TimeAgo

class ItemBinding(
    private val rootView: View,
    @JvmField val container: ConstraintLayout,
    @JvmField val image: ImageView,
    @JvmField val secondImage: ImageView,
    @JvmField val timeAgo: TimeAgo,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
