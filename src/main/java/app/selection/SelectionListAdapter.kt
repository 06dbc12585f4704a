/*
 * Inflates a row, looks up its two TextViews and wraps them in an ActionHolder for a
 * SelectionViewHolder. Each holder also receives the current separator and the listener. The item
 * count comes from items, with a null list giving zero rows.
 */
package app.selection

import Z3.O_2
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions.ActionHolder
import app.numbers.orZero
import app.support.AppProviders
import app.views.getItemView
import app.chat.organization.u_2

class SelectionListAdapter(val listener: AppProviders) : O_2<SelectionViewHolder>() {
    /**
     * The current string is handed to each holder at creation, so reassigning this later affects
     * only holders created afterwards.
     */
    var separator = "/"
    var items: List<Any?>? = null

    override fun a(): Int {
        return items?.size.orZero()
    }

    override fun k(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val recyclerRow = getItemView(parent, 2131558542, parent, false)

        // Records which lookup is in progress, so the error names the first view that is absent.
        // action_holder_1 is checked first, and action_holder_2 only after the first is found.
        var missingViewId = R.id.action_holder_1
        val actionHolderView = u_2.e(R.id.action_holder_1, recyclerRow) as TextView?
        if (actionHolderView != null ){
            missingViewId = R.id.action_holder_2
            val hintTitleTextView = u_2.e(R.id.action_holder_2, recyclerRow) as TextView?
            if(hintTitleTextView != null){
                val layout = recyclerRow as ConstraintLayout
                val actionHolderBinding = ActionHolder(
                    layout,
                    actionHolderView,
                    hintTitleTextView
                )

                return SelectionViewHolder(actionHolderBinding, separator, listener)
            }
        }

        // Reached when either view is absent; the message carries the resource name of the ID that
        // failed.
        val missingId = recyclerRow.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun i(holder: SelectionViewHolder, position: Int) {
        // A present item fails the cast to the bound item type
        if (items?.getOrNull(position) != null) {
            throw ClassCastException()
        }
    }

}
