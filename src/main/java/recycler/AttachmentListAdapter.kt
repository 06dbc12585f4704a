/*
 * The list adapter the form and survey question lists extend: a RecyclerView ListAdapter whose
 * diff callback is the app's shared ItemDiffCallback, which compares items of any type by kind.
 */
package recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class AttachmentListAdapter<T, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<Any>,
) : ListAdapter<T, VH>(
    @Suppress("UNCHECKED_CAST")
    (diffCallback as DiffUtil.ItemCallback<T>)
)
