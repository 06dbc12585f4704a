/* The typed child-view lookup of views.ViewLookup as a function of this package. */
package viewlookup

import android.view.View

/** The view with [id] anywhere under [root], typed by the caller, or null. */
fun <T : View> findViewByIdRecursive(id: Int, root: View): T? = views.ViewLookup.findViewByIdRecursive(id, root)
