package app.dates

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A day cell of a date strip; the picked day is shown bold and fully opaque. */
class DateViewHolder(val adapter: DateAdapter, private val cell: TextView) : RecyclerView.ViewHolder(cell) {

    /** The row this holder shows in its adapter, or NO_POSITION while it shows none. */
    fun position(): Int = bindingAdapterPosition

    fun bind(item: DateItem, selected: Boolean) {
        cell.text = item.dayOfMonth.toString()
        cell.setTypeface(null, if (selected) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        cell.alpha = if (selected) 1f else 0.6f
    }
}
