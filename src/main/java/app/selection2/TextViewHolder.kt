/*
 * View holder for plain text rows; the binding root is cast to MaterialTextView.
 */
package app.selection2

import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.BlurComposeBinding
import com.google.android.material.textview.MaterialTextView

class TextViewHolder( val binding: BlurComposeBinding ) : RecyclerView.ViewHolder(binding.root as MaterialTextView) {
}
