/*
 * The record a view holder has in the layout-info store: which infos it carries (bit 1 disappeared,
 * 4 PRE, 8 POST) and the infos themselves. Records are pooled and reused.
 */
package recycler

import androidx.core.util.Pools
import androidx.recyclerview.widget.RecyclerView

class ViewHolderFlags {
    @JvmField
    var flags: Int = 0

    @JvmField
    var preInfo: RecyclerView.ItemAnimator.ItemHolderInfo? = null

    @JvmField
    var postInfo: RecyclerView.ItemAnimator.ItemHolderInfo? = null

    companion object {
        @JvmField
        val pool: Pools.SimplePool<ViewHolderFlags> = Pools.SimplePool(20)

        @JvmStatic
        fun obtain(): ViewHolderFlags = pool.acquire() ?: ViewHolderFlags()
    }
}
