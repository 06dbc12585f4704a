/*
 * The rows of a message details list: one participant a row, by name, with the time they read the
 * message when showReadTime is set (the "read" list). Rows are keyed by the participant.
 */
package messagelist

import android.text.format.DateUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.viewmodel.ChatThreadViewModel
import threaddetails.MessageReader

/**
 * DiffUtil runs on the items that submitList gets, through Diff, so only rows that changed are
 * bound again.
 */
class MessageListAdapter(
    private val viewModel: ChatThreadViewModel,
    private val showReadTime: Boolean,
) : ListAdapter<MessageReader, MessageListAdapter.ReaderViewHolder>(Diff) {

    class ReaderViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReaderViewHolder {
        val text = TextView(parent.context)
        /**
         * 12 dp is turned into pixels by the screen density. At density 2.0 that gives 24 px on
         * the sides and 12 px at the top and bottom.
         */
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding / 2, padding, padding / 2)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ReaderViewHolder(text)
    }

    override fun onBindViewHolder(holder: ReaderViewHolder, position: Int) {
        val reader = getItem(position)
        // The read time shows only when showReadTime is set and readAt is positive. A readAt of 0
        // shows the name alone. readAt is in epoch milliseconds, as DateUtils expects.
        holder.text.text = if (showReadTime && reader.readAt > 0L) {
            reader.name + " · " + DateUtils.getRelativeTimeSpanString(reader.readAt)
        } else {
            reader.name
        }
        // Screen readers hear the name and role, even though the role is never shown in the
        // visible text.
        holder.text.contentDescription = reader.name + ", " + reader.role
    }

    private object Diff : DiffUtil.ItemCallback<MessageReader>() {
        /**
         * A row is matched by stableId and compared by equals, so a new readAt for the same reader
         * rebinds that row in place.
         */
        override fun areItemsTheSame(oldItem: MessageReader, newItem: MessageReader) = oldItem.stableId == newItem.stableId
        override fun areContentsTheSame(oldItem: MessageReader, newItem: MessageReader) = oldItem == newItem
    }
}
