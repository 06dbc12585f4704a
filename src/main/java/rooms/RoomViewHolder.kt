package rooms

import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.BlurComposeBinding

/** One contact button of ContentAdapter's room mode; the binding's content view is the button. */
class RoomViewHolder(val binding: BlurComposeBinding) : RecyclerView.ViewHolder(binding.root)
