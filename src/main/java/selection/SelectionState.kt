package selection

import androidx.compose.runtime.mutableStateListOf

/** The items picked in a list, at most [limit]; reading them in composition tracks changes. */
class SelectionState(val limit: Int = Int.MAX_VALUE) {
    val selected = mutableStateListOf<Any?>()

    fun isSelected(item: Any?): Boolean = item in selected

    /** Adds or removes [item]; false when adding would pass [limit]. */
    fun toggle(item: Any?): Boolean {
        if (selected.remove(item)) return true
        if (selected.size >= limit) return false
        selected.add(item)
        return true
    }
}
