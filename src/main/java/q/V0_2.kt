// The accessibility-command callback (a view and whether it acted) under its shrunk name (q.V0_2), as merged
// callbacks implement it.
package q

import android.view.View

fun interface V0_2 {
    fun a(view: View): Boolean
}
