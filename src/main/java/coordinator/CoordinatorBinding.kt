/*
 * Keeps a layout's current bounds ([current], null until first measured) and lays out again through
 * [onRefresh] when they change (refresh).
 */
package coordinator

import androidx.compose.ui.geometry.Rect

class CoordinatorBinding(private val onRefresh: (Rect?) -> Unit) {
    @JvmField
    var current: Rect? = null

    fun refresh() = onRefresh(current)
}
