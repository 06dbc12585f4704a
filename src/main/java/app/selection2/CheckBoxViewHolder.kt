/*
 * View holder for checkbox selection rows, which are created in single-select mode.
 */
package app.selection2

import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckBoxPairBinding

class CheckBoxViewHolder( val binding: CheckBoxPairBinding ) : RecyclerView.ViewHolder(binding.root) {
}
