// Paging's ViewportHint.Access under its shrunk name: a hint made by reading the item at indexInPage of page pageOffset.
package R3

class e2_2(
    @JvmField val pageOffset: Int,
    @JvmField val indexInPage: Int,
    presentedItemsBefore: Int,
    presentedItemsAfter: Int,
    originalPageOffsetFirst: Int,
    originalPageOffsetLast: Int,
) : g2_2(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast)
