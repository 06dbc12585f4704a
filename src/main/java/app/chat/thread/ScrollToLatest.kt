package app.chat.thread

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Brings the newest thread into view. The class threads list shows the most recent thread first,
 * so that is position 0; an empty list is left alone.
 */
internal fun scrollToLatest(manager: LinearLayoutManager, adapter: RecyclerView.Adapter<*>) {
    if (adapter.itemCount > 0) manager.scrollToPosition(0)
}
