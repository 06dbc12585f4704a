/*
 * The messages of one class thread (the thread screen's list, newest at the bottom of a reversed
 * list), a page at a time. Each row shows the sender, the text (its translation when the message
 * was translated), the names of its files and the time it was written; a message still sending or
 * one that could not be sent says so. A tap on a row hands the message to onMessageClick (the
 * thread screen opens its options). Rows are built in code: sender, text, files, time and send state
 * stacked; the time is a TimeAgo (as the first commit's message rows show it: "Just now", "5 minutes ago").
 * A message's files are the first commit's attachment list (app.messages.threads.AttachmentsAdapter, one adapter
 * a message: image, audio and document rows that open through [fragment]; the user's own messages on the END side).
 */
package chat.list

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.thread.ChatThreadViewModel
import app.media.AudioPlayer
import app.messages.threads.AttachmentsAdapter
import app.messages.threads.MessageGravity
import channel.GetChannelUseCase
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.core.ui.customviews.TimeAgo
import com.branelor.chat.ui.models.MessageUI

class MessagesThreadAdapter(
    val viewModel: ChatThreadViewModel,
    val fragment: MessagesThreadFragment,
    val onMessageClick: (MessageUI) -> Unit,
) : PagingDataAdapter<MessageUI, MessagesThreadAdapter.MessageRowHolder>(DIFF_CALLBACK) {

    /** Navigation from a row (an assignment a message points to, a picked message) goes through the thread's view model. */
    val navigationViewModel: ChatThreadViewModel
        get() = viewModel

    /** The player the audio attachment rows of this thread share. */
    private var player: AudioPlayer? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageRowHolder {
        val context = parent.context
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        fun text(bold: Boolean = false) = TextView(context).also {
            if (bold) it.setTypeface(it.typeface, Typeface.BOLD)
            row.addView(it)
        }
        val sender = text(bold = true)
        val content = text()
        val files = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            row.addView(this)
        }
        return MessageRowHolder(row, sender, content, files, TimeAgo(context).also { row.addView(it) }, text())
    }

    /** The thread's list is gone: its audio player is released. */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        player?.mediaPlayer?.release()
        player = null
    }

    override fun onBindViewHolder(holder: MessageRowHolder, position: Int) {
        // Placeholder positions (null) stay empty.
        val message = getItem(position) ?: return
        val resources = holder.itemView.resources
        holder.sender.text = message.createdBy.fullName.trim()
        holder.content.text = if ((message.isTranslated || message.translated) && message.contentTranslation.isNotEmpty()) {
            message.contentTranslation
        } else {
            message.content
        }
        val own = message.createdBy.userId.isNotEmpty() && message.createdBy.userId == viewModel.userState.flow.value.userId
        val player = player ?: AudioPlayer(holder.itemView.context.applicationContext).also { player = it }
        holder.files.adapter = AttachmentsAdapter(
            viewModel, message, if (own) MessageGravity.END else MessageGravity.START, fragment, player, GetChannelUseCase(),
        ).also { it.submitList(message.attachments) }
        holder.files.visibility = if (message.attachments.isEmpty()) View.GONE else View.VISIBLE
        holder.time.text = message.createdAt
        // Send states of the data layer: 1 sending, 2 not sent (a tap offers to resend or delete it), 3 sent.
        holder.footer.text = when (message.status) {
            1 -> "…"
            2 -> resources.getString(com.branelor.chat.R.string.resend_message)
            else -> ""
        }
        holder.footer.visibility = if (message.status == 1 || message.status == 2) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onMessageClick(message) }
    }

    class MessageRowHolder(
        row: LinearLayout,
        val sender: TextView,
        val content: TextView,
        val files: RecyclerView,
        val time: TimeAgo,
        val footer: TextView,
    ) : RecyclerView.ViewHolder(row)

    companion object {
        /** Messages are the same row when their ids match (the delivery id before the server gave one) or their delivery ids match. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MessageUI>() {
            override fun areItemsTheSame(oldItem: MessageUI, newItem: MessageUI): Boolean =
                oldItem.id.ifEmpty { oldItem.deliveryId } == newItem.id.ifEmpty { newItem.deliveryId } ||
                    (oldItem.deliveryId.isNotEmpty() && oldItem.deliveryId == newItem.deliveryId)

            override fun areContentsTheSame(oldItem: MessageUI, newItem: MessageUI): Boolean = oldItem == newItem
        }
    }
}
