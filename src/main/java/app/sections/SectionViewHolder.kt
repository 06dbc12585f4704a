/*
 * A row of a section list, built in code: the title and the summary over the details, with an
 * expand icon at the end of the title line.
 */
package app.sections

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sectiondata.SectionItem

/**
 * bind rewrites every view from the item, so a recycled row keeps nothing from the item it showed
 * before.
 */
class SectionViewHolder(val binding: Binding) : RecyclerView.ViewHolder(binding.root) {

    /** The views of one row. */
    class Binding(
        val root: LinearLayout,
        val titleText: TextView,
        val expandIcon: ImageView,
        val summaryText: TextView,
        val detailsLayout: LinearLayout,
        val detailsText: TextView,
    ) {
        companion object {
            /**
             * Builds the row in code: a vertical root whose children are, in order, the header
             * line, the summary and the details container.
             */
            fun create(parent: ViewGroup): Binding {
                val context = parent.context
                val root = LinearLayout(context)
                root.orientation = LinearLayout.VERTICAL
                // RecyclerView.LayoutParams lets the root be a list row that is full width and as
                // tall as its content.
                root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val header = LinearLayout(context)
                val titleText = TextView(context)
                // Width 0 with weight 1 gives the title what the header has left after the icon,
                // which pushes the icon to the end.
                header.addView(titleText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                val expandIcon = ImageView(context)
                expandIcon.setImageResource(android.R.drawable.arrow_down_float)
                header.addView(expandIcon)
                root.addView(header)
                val summaryText = TextView(context)
                root.addView(summaryText)
                val detailsLayout = LinearLayout(context)
                val detailsText = TextView(context)
                detailsLayout.addView(detailsText)
                root.addView(detailsLayout)
                return Binding(root, titleText, expandIcon, summaryText, detailsLayout, detailsText)
            }
        }
    }

    fun bind(item: SectionItem) {
        binding.titleText.text = item.title
        binding.summaryText.text = item.summary
        // Collapsed, the summary stops at two lines; Int.MAX_VALUE lifts the limit while expanded.
        binding.summaryText.maxLines = if (item.expanded) Int.MAX_VALUE else 2
        binding.detailsText.text = item.details
        binding.detailsLayout.visibility = if (item.expanded) View.VISIBLE else View.GONE
        // The arrow is turned 180 degrees while expanded and left unturned while collapsed.
        binding.expandIcon.rotation = if (item.expanded) 180f else 0f
    }
}
