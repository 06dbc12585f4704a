/*
 * Holds the section binding for a header row, which uses the same binding type as the footer
 * holder.
 */
package chat.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.section.SectionBinding

class HeaderViewHolder(val binding: SectionBinding) : RecyclerView.ViewHolder(binding.rootLayout)
