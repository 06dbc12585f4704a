/*
 * A horizontal strip of days. A tap (app.events2.ClickListener, action 1) publishes the day to the
 * selection, reloads the screen for it, and rebinds the old and the new selected cell. Cells are
 * built in code.
 */
package app.dates

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.events2.ClickListener

class DateAdapter(val viewModel: DateSelection) : ListAdapter<DateItem, DateViewHolder>(DIFF) {

    /** The row of the picked day; NO_POSITION before the first pick. */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    /** The day at [position], or null when the position is outside the list. */
    fun getItemOrNull(position: Int): DateItem? =
        if (position in 0 until itemCount) getItem(position) else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val cell = TextView(parent.context)
        val size = (40 * parent.resources.displayMetrics.density).toInt()
        cell.layoutParams = RecyclerView.LayoutParams(size, size)
        cell.gravity = Gravity.CENTER
        return DateViewHolder(this, cell)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position == selectedPosition)
        holder.itemView.setOnClickListener(ClickListener(this, item, holder, 1))
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DateItem>() {
            override fun areItemsTheSame(oldItem: DateItem, newItem: DateItem) = oldItem.date == newItem.date
            override fun areContentsTheSame(oldItem: DateItem, newItem: DateItem) = oldItem == newItem
        }
    }
}
