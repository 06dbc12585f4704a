/*
 * A list of expandable sections. A tap on a row (app.events2.ClickListener, action 9) flips the
 * item's expanded flag and animates the row; recyclerView is the list the adapter is attached to,
 * for the transition, null while detached.
 */
package app.sections

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.events2.ClickListener
import app.sectiondata.SectionItem

class SectionList : ListAdapter<SectionItem, SectionViewHolder>(DIFF) {

    var recyclerView: RecyclerView? = null
        private set

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder =
        SectionViewHolder(SectionViewHolder.Binding.create(parent))

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.setOnClickListener(ClickListener(this, item, holder, 9))
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SectionItem>() {
            override fun areItemsTheSame(oldItem: SectionItem, newItem: SectionItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SectionItem, newItem: SectionItem) =
                oldItem == newItem && oldItem.expanded == newItem.expanded
        }
    }
}
