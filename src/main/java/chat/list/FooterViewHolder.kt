/*
 * Holds the section binding for a footer row and adds no behaviour of its own.
 */
package chat.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.section.SectionBinding

class FooterViewHolder(val binding: SectionBinding) : RecyclerView.ViewHolder(binding.rootLayout)
