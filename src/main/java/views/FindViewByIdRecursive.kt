package views

import android.view.View

/**
 * The view with [id] anywhere under [root] (root included), or null: the look-up the decompiled
 * view bindings use for rows whose views sit in nested layouts.
 */
fun findViewByIdRecursive(id: Int, root: View): View? = root.findViewById(id)
