/*
 * View binding of a chat thread row for one or two participants (layout row_chat_email): the
 * avatar, the status line, the participants line, the name, the time of the last message and the
 * unread badge. The survey slider rows hold the same binding type and read only its root.
 */
package email

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.branelor.core.ui.customviews.BadgeView
import com.branelor.core.ui.customviews.TimeAgo

class EmailBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val container: ConstraintLayout,
    @JvmField val avatar: ImageView,
    @JvmField val status: TextView,
    @JvmField val participants: TextView,
    @JvmField val name: TextView,
    @JvmField val timestamp: TimeAgo,
    @JvmField val badge: BadgeView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
