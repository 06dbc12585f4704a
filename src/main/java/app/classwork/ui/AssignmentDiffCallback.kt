/*
 * Supplies diff rules for the paging adapters: mode 0 compares AssignmentUI2 rows and any other
 * mode compares DiningMenuUi rows. Item identity uses full equality, while content sameness
 * compares only ids. An item of the other type fails the cast with ClassCastException.
 */
package app.classwork.ui

import app.assignments.AssignmentUI2
import app.dining.DiningMenuUi
import app.recycler.BaseDiffCallback

class AssignmentDiffCallback(private val authUserCase: Int) : BaseDiffCallback() {
    override fun areItemsTheSame(lambdaItem: Any, callback: Any): Boolean =
        when (authUserCase) {
            0 -> lambdaItem as AssignmentUI2 == callback as AssignmentUI2
            else -> lambdaItem as DiningMenuUi == callback as DiningMenuUi
        }
    override fun areContentsTheSame(lambdaItem: Any, callback: Any): Boolean =
        when (authUserCase) {
            0 -> (lambdaItem as AssignmentUI2).id == (callback as AssignmentUI2).id
            else -> (lambdaItem as DiningMenuUi).id == (callback as DiningMenuUi).id
        }
}
