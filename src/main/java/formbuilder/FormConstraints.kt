/*
 * The form builder's ConstraintSet under the shrunk member names the form builder calls: e clones
 * the layout's constraints, f and g connect two sides (g with a margin), b applies the set, and
 * j(id).e.W is a view's horizontal chain style.
 */
package formbuilder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

class FormConstraints {
    private val set = ConstraintSet()

    fun e(layout: ConstraintLayout) = set.clone(layout)

    fun f(startId: Int, startSide: Int, endId: Int, endSide: Int) = set.connect(startId, startSide, endId, endSide)

    fun g(startId: Int, startSide: Int, endId: Int, endSide: Int, margin: Int) =
        set.connect(startId, startSide, endId, endSide, margin)

    fun b(layout: ConstraintLayout) = set.applyTo(layout)

    fun j(id: Int): ConstraintRef = ConstraintRef(set.getConstraint(id))

    class ConstraintRef(constraint: ConstraintSet.Constraint) {
        /** The constraint's layout values. */
        val e: LayoutRef = LayoutRef(constraint.layout)
    }

    class LayoutRef(private val layout: ConstraintSet.Layout) {
        /** The horizontal chain style (0 spread, 1 spread inside, 2 packed). */
        var W: Int
            get() = layout.horizontalChainStyle
            set(value) {
                layout.horizontalChainStyle = value
            }
    }
}
