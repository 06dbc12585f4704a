/*
 * Child-view lookup for the hand-bound fragment layouts, under the shrunk name their code calls it
 * by: the id comes first, then the root to search under (root included). Hands on to ViewLookup.
 */
package app.chat.organization

import android.view.View
import views.ViewLookup

object u_2 {

    @JvmStatic
    fun e(id: Int, root: View): View? = ViewLookup.findChildViewById(id, root)

    /** The same lookup, typed by the caller's type argument. */
    @JvmStatic
    @JvmName("eTyped")
    fun <T : View> e(id: Int, root: View): T? = ViewLookup.findView(id, root)
}
