/*
 * Child-view lookups for hand-written view bindings: the id comes first, then the root to search
 * under. Each hands on to androidx.viewbinding.ViewBindings.findChildViewById.
 */
package views

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewLookup {

    /** The view with [id] under [root] (root included), or null. */
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById<View>(root, id)

    /** The same lookup, typed by the caller's type argument. */
    @JvmStatic
    @JvmName("findChildViewByIdTyped")
    fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById<T>(root, id)

    @JvmStatic
    fun findChildView(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    @JvmName("findChildViewTyped")
    fun <T : View> findChildView(id: Int, root: View): T? = findView(id, root)

    @JvmStatic
    fun findChildById(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    fun findChild(id: Int, root: View): View? = findChildViewById(id, root)

    /** The same lookup, typed by the caller. */
    @JvmStatic
    fun <T : View> findView(id: Int, root: View): T? = ViewBindings.findChildViewById<T>(root, id)

    @JvmStatic
    fun <T : View> findViewByIdRecursive(id: Int, root: View): T? = findView(id, root)
}
