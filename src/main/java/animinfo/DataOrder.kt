package animinfo

/** Position info a RecyclerView item animator records before and after a layout. */
typealias DataOrder = androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
