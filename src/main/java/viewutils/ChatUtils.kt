package viewutils

import android.view.View

/** View lookups for hand-written bindings. */
object ChatUtils {
    /** The view with [id] under [root] (root included), or null. */
    @JvmStatic
    fun <T : View> findViewByIdRecursive(id: Int, root: View): T? = views.ViewLookup.findViewByIdRecursive(id, root)
}
