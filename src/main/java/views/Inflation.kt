package views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Layout inflation for list adapters, with the inflater of the parent's context. */
object Inflation {
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)

    /** The same inflation under the name the form question rows use. */
    @JvmStatic
    fun inflateView(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        inflate(parent, layoutId, root, attachToRoot)
}
