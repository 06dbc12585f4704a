package viewutils

import android.view.View

/** The view with [id] under [root] (root included), or null. */
fun findViewByIdRecursive(id: Int, root: View): View? = views.ViewLookup.findViewByIdRecursive(id, root)
