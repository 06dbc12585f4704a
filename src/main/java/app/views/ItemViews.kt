// A list row inflated with the parent's inflater, under the name the selection list's adapter uses.
package app.views

import android.view.View
import android.view.ViewGroup
import views.Inflation

fun getItemView(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    Inflation.inflate(parent, layoutId, root, attachToRoot)
