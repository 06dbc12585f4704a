/*
 * Paging's ViewportHint under its shrunk name: how many presented items lie before and after the
 * viewport, and the first and last page offsets loaded when the hint was made. A newer hint
 * replaces an older one of the same direction when shouldPrioritizeOver says so.
 */
package R3

import androidx.paging.LoadType

open class g2_2(
    @JvmField val presentedItemsBefore: Int,
    @JvmField val presentedItemsAfter: Int,
    @JvmField val originalPageOffsetFirst: Int,
    @JvmField val originalPageOffsetLast: Int,
) {
    fun presentedItemsBeyondAnchor(loadType: LoadType): Int = when (loadType) {
        LoadType.REFRESH -> throw IllegalArgumentException("Cannot get presentedItems for loadType: REFRESH")
        LoadType.PREPEND -> presentedItemsBefore
        LoadType.APPEND -> presentedItemsAfter
    }

    /**
     * An access hint wins over an initial one; one made against other loaded pages always wins;
     * otherwise the hint with fewer items left beyond the viewport in [loadType]'s direction wins.
     */
    fun shouldPrioritizeOver(previous: g2_2?, loadType: LoadType): Boolean = when {
        previous == null -> true
        previous !is e2_2 && this is e2_2 -> true
        this !is e2_2 && previous is e2_2 -> false
        originalPageOffsetFirst != previous.originalPageOffsetFirst -> true
        originalPageOffsetLast != previous.originalPageOffsetLast -> true
        else -> previous.presentedItemsBeyondAnchor(loadType) > presentedItemsBeyondAnchor(loadType)
    }
}
