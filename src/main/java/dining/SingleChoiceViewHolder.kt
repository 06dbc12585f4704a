package dining

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemMenuViewBinding
import android.view.View

/**
 * One day of the dining menus list; the adapter sets its binding when it creates the holder.
 */
class SingleChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var binding: ItemMenuViewBinding
}
