// List helpers of the merged task: combine appends one element, pick takes the latest entry.
package app.collections

object CollectionUtils2 {
    /** [list] followed by [element]. */
    @JvmStatic
    fun <T> combine(list: List<T>, element: T): List<T> = list + element

    /** The last entry of [list], null when it is empty. */
    @JvmStatic
    fun pick(list: List<*>): Any? = list.lastOrNull()
}
