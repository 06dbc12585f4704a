/*
 * View binding of the form details' multiple-selection row (layout 2131558508): the options list
 * with the question's number, title, description, section indicator and error block. inflate
 * builds the single-choice row (layout 2131558512) that RadioHolder binds, with the same slots
 * around a radio group.
 */
package app.widgets.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.binding.ViewFinder
import app.core.databinding.ActionHolder

/**
 * Holds the row's views so binders can reach them without searching again; every field is
 * non-null, so each view must exist when the binding is built.
 */
class RadioItemBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val container: ConstraintLayout,
    @JvmField val spacer: View,
    @JvmField val itemList: RecyclerView,
    @JvmField val countText: AppCompatTextView,
    @JvmField val actionHolder: ActionHolder,
    @JvmField val sectionIndicatorView: View,
    @JvmField val subtitleText: TextView,
    @JvmField val questionTitle: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        /** The single-choice row; throws naming the first view the layout lacks. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): radiobindings.RadioItemBinding {
            val view = inflater.inflate(2131558512, parent, false)
            // requiredId always holds the id being looked up, so when a lookup fails the throw
            // below names exactly that view.
            var requiredId = 2131362207
            // A failed lookup leaves this block with return@run and reaches the shared throw,
            // while a full set of views returns from inflate directly.
            run {
                // The lookups run in a fixed order, and the first view that is not found ends the
                // search.
                val container = ViewFinder.findChildViewById(requiredId, view) as ConstraintLayout? ?: return@run
                requiredId = 2131362809
                val radioGroup = ViewFinder.findChildViewById(requiredId, view) as RadioGroup? ?: return@run
                requiredId = 2131362804
                val countText = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                requiredId = 2131362830
                // The error block is found untyped and handed to ActionHolder.bind instead of
                // being cast.
                val errorView = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                requiredId = 2131362907
                val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                requiredId = 2131363251
                val description = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                requiredId = 2131363252
                val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                // The inflated root is cast to ConstraintLayout, so the layout's top element must
                // be one.
                return radiobindings.RadioItemBinding(
                    view as ConstraintLayout, container, radioGroup, countText, ActionHolder.bind(errorView),
                    sectionIndicator, description, title
                )
            }
            // getResourceName turns the id into its name for the message: if only the title is
            // missing, the message names the last id checked.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
        }
    }
}
