package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Common base of the app's RecyclerView holders; each subclass keeps its own binding.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
