/*
 * View binding of a chat thread row for three or more participants (layout row_chat_member_added,
 * variant 6): two stacked avatars (avatar, flag), the flagged-messages icon, the status line, the
 * name, the time of the last message and the unread badge.
 */
package radio

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.branelor.core.ui.customviews.BadgeView
import com.branelor.core.ui.customviews.TimeAgo

class RadioItemBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val container: ConstraintLayout,
    @JvmField val avatar: ImageView,
    @JvmField val flaggedIcon: ImageView,
    @JvmField val flag: ImageView,
    @JvmField val status: TextView,
    @JvmField val name: TextView,
    @JvmField val timeAgo: TimeAgo,
    @JvmField val badge: BadgeView,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
