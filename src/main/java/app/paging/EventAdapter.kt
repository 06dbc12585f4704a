/*
 * Base of the paged lists whose items arrive as Any and are compared by a merged item callback
 * (BaseDiffCallback): a PagingDataAdapter with the project's BaseViewHolder rows.
 */
package app.paging

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.recycler.BaseViewHolder

abstract class EventAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    PagingDataAdapter<Any, BaseViewHolder>(diffCallback)
