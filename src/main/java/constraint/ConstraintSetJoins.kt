/*
 * The constraint set under the name AttachmentsAdapter uses for it (the first commit's ConstraintClearer is a copy of
 * constraintlayout's ConstraintSet.clear(id, START)): clearing a row's root takes the start constraint off each view
 * held at the parent's start, so a message of the user's own sits at the end.
 */
package constraint

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

typealias ConstraintClearer = ConstraintSet

fun ConstraintSet.clear(root: View) {
    val layout = root as ConstraintLayout
    clone(layout)
    for (index in 0 until layout.childCount) {
        val id = layout.getChildAt(index).id
        if (getConstraint(id).layout.startToStart == ConstraintSet.PARENT_ID) clear(id, ConstraintSet.START)
    }
    applyTo(layout)
}
