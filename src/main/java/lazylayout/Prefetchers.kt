@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazylayout

import androidx.compose.foundation.lazy.layout.StickyItemsPlacement

object Prefetchers {
    /** Sticky headers stick to the top of the list. */
    @JvmField
    val DEFAULT: Any = StickyItemsPlacement.StickToTopPlacement
}
