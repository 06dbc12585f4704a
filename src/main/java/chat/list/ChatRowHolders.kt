/*
 * The two row holders of the thread list (ChatListAdapter): ChatViewHolder for a thread with one
 * or two participants, MemberAddedState for a group thread. Each keeps its adapter, its binding
 * and the action a tap on the row runs, and resolves the row's string resources.
 */
package chat.list

import androidx.recyclerview.widget.RecyclerView
import chat.ChatUiItem
import com.branelor.core.ui.customviews.BadgeView
import email.EmailBinding
import radio.RadioItemBinding

class ChatViewHolder(
    val adapter: ChatListAdapter,
    val binding: EmailBinding,
    val onItemClickListener: ChatItemAction,
) : RecyclerView.ViewHolder(binding.root) {

    fun getStringRes(resId: Int): String = if (resId == 0) "" else itemView.resources.getString(resId)
}

class MemberAddedState(
    val adapter: ChatListAdapter,
    val binding: RadioItemBinding,
    /** Read once when the holder is made: whether flagged-message icons are shown. */
    val flaggedEnabled: Boolean,
    val onItemClickListener: ChatItemAction,
) : RecyclerView.ViewHolder(binding.root) {

    fun getStringRes(resId: Int): String = if (resId == 0) "" else itemView.resources.getString(resId)
}

/** A tapped row opens its thread (kind 0: group rows, 1: one-to-one rows; both open the same way). */
class ChatItemAction(val adapter: ChatListAdapter, val kind: Int) : (ChatUiItem) -> Unit {
    override fun invoke(item: ChatUiItem) {
        adapter.viewModel.createThread(item)
    }
}

/** Shows [count] unread messages on the badge. */
internal fun BadgeView.setBadgeCount(count: Int) {
    badgeCount = count
}
