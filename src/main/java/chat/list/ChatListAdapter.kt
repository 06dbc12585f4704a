/*
 * Shows paged chat items in two row styles: items with at least three participants use the
 * member-added layout, and all others use the email layout. getItemViewType picks the layout id,
 * onCreateViewHolder inflates that layout and wraps its views in a binding and holder, and
 * onBindViewHolder fills the row from the item. Both row styles use resolveStatusText and reset
 * the row's click listener on every bind. The view model is read only when a member-added holder
 * is created.
 */
package chat.list

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.assignment.listeners.ItemDiffCallback
import app.assignment.listeners.SwitchingClickListener
import com.branelor.core.ui.customviews.BadgeView
import com.branelor.core.ui.customviews.TimeAgo
import email.EmailBinding
import images.loadAvatarWithColors
import chat.ChatUiItem
import numbers.isPositive
import radio.RadioItemBinding
import app.chat.thread.ThreadsViewModel
import views.findViewByIdRecursive

class ChatListAdapter(
    val viewModel: ThreadsViewModel
) : PagingDataAdapter<ChatUiItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback<ChatUiItem>(18)

        /**
         * A non-empty statusText always wins. Otherwise a closed, resolved, hidden item reads as
         * resolved, and an open, unresolved, hidden item reads as flagged. Any other item gets the
         * sender name followed by the member-added text. For example, an open, unresolved but
         * visible item falls to that last case.
         */
        fun resolveStatusText(chatUI: ChatUiItem, context: Context): String {
            if (chatUI.statusText.isNotEmpty()) return chatUI.statusText
            return when {
                chatUI.flagStatus == "MESSAGE_FLAG_STATUS_CLOSED" &&
                    chatUI.resolutionType == "RESOLUTION_TYPE_RESOLVED" &&
                    chatUI.visibility == "VISIBILITY_HIDDEN" ->
                    context.getString(R.string.chat_status_resolved)

                chatUI.flagStatus == "MESSAGE_FLAG_STATUS_OPEN" &&
                    chatUI.resolutionType == "RESOLUTION_TYPE_UNRESOLVED" &&
                    chatUI.visibility == "VISIBILITY_HIDDEN" ->
                    context.getString(R.string.chat_flagged_message)

                else ->
                    "${chatUI.senderName} ${context.getString(R.string.chat_member_added_status)}"
            }
        }
    }

    /**
     * Uses layout resource ids as view types, so onCreateViewHolder can compare against them
     * directly. A null placeholder gets the email layout. For example, participantCount 2 gives
     * the email row, and 3 or more gives the member-added row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: return R.layout.row_chat_email
        return if (item.participantCount >= 3) R.layout.row_chat_member_added
        else R.layout.row_chat_email
    }

    /**
     * Any view type other than the member-added layout id falls through to the email row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.row_chat_member_added) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_chat_member_added, parent, false)
            val layout = view as ConstraintLayout
            // Looks up the row's views, yielding the id of the first missing one
            val missingId = run {
                val avatar = findViewByIdRecursive(R.id.iv_avatar, view) as ImageView?
                    ?: return@run R.id.iv_avatar
                val flaggedIcon = findViewByIdRecursive(R.id.iv_flagged_messages_chat, view) as ImageView?
                    ?: return@run R.id.iv_flagged_messages_chat
                val flag = findViewByIdRecursive(R.id.iv_flag, view) as ImageView?
                    ?: return@run R.id.iv_flag
                val status = findViewByIdRecursive(R.id.tv_status, view) as TextView?
                    ?: return@run R.id.tv_status
                // This layout must contain the participants view, even though the binding does not
                // keep a reference to it.
                if ((findViewByIdRecursive(R.id.tv_participants, view) as TextView?) == null) {
                    return@run R.id.tv_participants
                }
                val name = findViewByIdRecursive(R.id.tv_name, view) as TextView?
                    ?: return@run R.id.tv_name
                val timeAgo = findViewByIdRecursive(R.id.tv_time_ago, view) as TimeAgo?
                    ?: return@run R.id.tv_time_ago
                val badge = findViewByIdRecursive(R.id.tv_badge, view) as BadgeView?
                    ?: return@run R.id.tv_badge
                val binding = RadioItemBinding(layout, layout, avatar, flaggedIcon, flag, status, name, timeAgo, badge, 6)
                return MemberAddedState(
                    adapter = this,
                    binding = binding,
                    flaggedEnabled = viewModel.flagManager.isFlaggedEnabled,
                    onItemClickListener = ChatItemAction(this, 0)
                )
            }
            // Reached only when a lookup failed; the message gives the missing view's resource
            // name.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_chat_email, parent, false)
        val layout = view as ConstraintLayout
        // Looks up the row's views, yielding the id of the first missing one
        val missingId = run {
            val avatar = findViewByIdRecursive(R.id.iv_avatar, view) as ImageView?
                ?: return@run R.id.iv_avatar
            val status = findViewByIdRecursive(R.id.tv_status, view) as TextView?
                ?: return@run R.id.tv_status
            val participants = findViewByIdRecursive(R.id.tv_participants, view) as TextView?
                ?: return@run R.id.tv_participants
            val name = findViewByIdRecursive(R.id.tv_name, view) as TextView?
                ?: return@run R.id.tv_name
            val timestamp = findViewByIdRecursive(R.id.tv_time_ago, view) as TimeAgo?
                ?: return@run R.id.tv_time_ago
            val badge = findViewByIdRecursive(R.id.tv_badge, view) as BadgeView?
                ?: return@run R.id.tv_badge
            val binding = EmailBinding(layout, layout, avatar, status, participants, name, timestamp, badge)
            return ChatViewHolder(
                adapter = this,
                binding = binding,
                onItemClickListener = ChatItemAction(this, 1)
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is a paging placeholder. Returning early leaves whatever the recycled row
        // showed last.
        val chatUI = getItem(position) ?: return
        val isEmailItem = holder is ChatViewHolder

        val time = chatUI.timestamp
        val displayName = chatUI.displayName
        val unreadCount = chatUI.unreadCount
        val unreadMessage = chatUI.hasUnread
        val participantCount = chatUI.participantCount
        val contentDesc = chatUI.label

        if (isEmailItem) {
            // The listener is replaced on every bind, so a recycled row clicks through to its
            // current item.
            holder.binding.root.setOnClickListener(SwitchingClickListener(15, holder, chatUI))
            with(holder.binding) {
                avatar.contentDescription = contentDesc
                avatar.loadAvatarWithColors(
                    chatUI.avatarUrl,
                    displayName,
                    colorBackground = R.color.avatar_default_bg,
                    colorText = R.color.avatar_default_text
                )
                // The member list is appended only when there are participants and the status
                // resource is the participants text. Otherwise the row shows just that resource's
                // string.
                participants.text = if (participantCount.isPositive() &&
                    chatUI.statusResId == R.string.chat_participants_text
                ) {
                    val statusRes = holder.getStringRes(chatUI.statusResId)
                    val statusMemberText = holder.itemView.resources.getString(R.string.chat_status_member)
                    val members = chatUI.members
                    // At most two names are shown, and the rest are counted. Members A, B, C, D
                    // become "A, B, +2" with joinToString's default comma separator.
                    val participantsData = if (members.size > 2) {
                        members.subList(0, 2).toMutableList().apply {
                            add("+${members.size - 2}")
                        }.joinToString()
                    } else {
                        members.joinToString()
                    }
                    "$statusRes $statusMemberText $participantsData"
                } else {
                    holder.getStringRes(chatUI.statusResId)
                }
                status.text = resolveStatusText(chatUI, container.context)
                status.setTypeface(
                    Typeface.DEFAULT_BOLD.takeIf { unreadMessage } ?: Typeface.DEFAULT
                )
                badge.apply {
                    contentDescription =
                        resources.getQuantityString(R.plurals.chat_unread_message, unreadCount, unreadCount)
                    setBadgeCount(unreadCount)
                    // Visibility follows hasUnread alone, so a positive count stays hidden when
                    // hasUnread is false.
                    visibility = if (unreadMessage) View.VISIBLE else View.GONE
                }
                name.text = displayName
                timestamp.setText(time)
            }
        } else if (holder is MemberAddedState) {
            holder.binding.root.setOnClickListener(SwitchingClickListener(14, holder, chatUI))
            with(holder.binding) {
                avatar.contentDescription = contentDesc
                // Unlike the email row, this passes the item label rather than the display name
                // along with the avatar URL.
                avatar.loadAvatarWithColors(
                    chatUI.avatarUrl,
                    contentDesc,
                    background = true,
                    colorBackground = R.color.avatar_default_bg,
                    colorText = R.color.avatar_default_text,
                )
                flag.apply {
                    this.contentDescription = chatUI.flagDescription
                    // Above three participants, the second avatar gets a count string and a null
                    // URL. For example, 5 participants pass 3 to the group-name format. With
                    // exactly 3 participants, it uses the group name and secondAvatarUrl.
                    val secondFlagName = if (participantCount > 3) {
                        container.context.getString(R.string.chat_flag_group_name, participantCount - 2)
                    } else {
                        chatUI.groupName
                    }
                    loadAvatarWithColors(
                        if (participantCount > 3) null else chatUI.secondAvatarUrl,
                        secondFlagName,
                        true,
                        colorBackground = R.color.avatar_default_bg,
                        colorText = R.color.avatar_default_text,
                    )
                }
                status.text = resolveStatusText(chatUI, container.context)
                status.setTypeface(
                    Typeface.DEFAULT_BOLD.takeIf { unreadMessage } ?: Typeface.DEFAULT
                )
                badge.apply {
                    contentDescription =
                        resources.getQuantityString(R.plurals.chat_unread_message, unreadCount, unreadCount)
                    setBadgeCount(unreadCount)
                    visibility = if (unreadMessage) View.VISIBLE else View.GONE
                }
                name.text = displayName
                // Replaces the text set from resolveStatusText above, so this row shows statusText
                // unchanged, even when it is empty.
                status.text = chatUI.statusText
                // Shown only when the item has flagged messages and flagging was enabled when this
                // holder was created.
                flaggedIcon.isVisible = chatUI.flaggedCount.isPositive() && holder.flaggedEnabled
                timeAgo.apply {
                    contentDescription = time
                    setText(time)
                }
            }
        }
    }
}
