/*
 * The views of one chat recipient row (layout 2131558566): avatar with its "unavailable" overlay,
 * name, role line, and the away message shown while the recipient is paused or after hours.
 * The adapter looks the views up itself and builds the binding; kind tags the row layout.
 */
package app.ui.feed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class LiveFeedBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val awayMessageContainer: FrameLayout,
    @JvmField val avatarView: ImageView,
    @JvmField val avatarUnavailableView: FrameLayout,
    @JvmField val awayMessageView: TextView,
    @JvmField val nameView: TextView,
    @JvmField val roleView: TextView,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
