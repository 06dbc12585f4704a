// Helpers under the name the first commit's merged lambdas import (app.ui.helpers.ComposeUtils).
package app.ui.helpers

object ComposeUtils {
    /** The built list: an empty one is handed back as the shared empty list. */
    @JvmStatic
    fun <T> normalizeEmptyBuilder(list: MutableList<T>): List<T> = if (list.isEmpty()) emptyList() else list
}
