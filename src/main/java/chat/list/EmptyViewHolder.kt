/*
 * A row that binds nothing (a footer or placeholder whose view is set up once when created).
 */
package chat.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
