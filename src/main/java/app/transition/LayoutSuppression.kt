/* Stops or resumes a ViewGroup's layout passes (ViewGroup.suppressLayout), for setSuppressLayout in app/notes. */
package app.transition

import android.view.ViewGroup

object LayoutSuppression {
    fun suppressLayout(group: ViewGroup, suppress: Boolean) {
        group.suppressLayout(suppress)
    }
}
