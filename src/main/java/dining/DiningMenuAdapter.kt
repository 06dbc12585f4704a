/*
 * Binds paged dining menus into rows of three texts and a vertical line, and marks the row whose
 * id matches the view model's selected menu. The selection is read only during binding, so a new
 * selection shows once rows are rebound, which refreshItems does for a leading range. Row clicks
 * go through ClickListener and MenuClickHandler with the row's menu.
 */
package dining

import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import clicks.ClickListener
import databinding.ItemMenuViewBinding
import app.classwork.ui.AssignmentDiffCallback
import dining.model.DiningMenuUi
import util.ViewLookup
import views.Inflation

class DiningMenuAdapter(val viewModel: DiningViewModel) :
    PagingDataAdapter<DiningMenuUi, SingleChoiceViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: SingleChoiceViewHolder, position: Int) {
        val viewHolder = holder
        val diningMenuUi = getItem(position)
        // getItem returns null for a placeholder; such a row is not rebound and keeps its previous
        // content.
        diningMenuUi?.let { menu ->
            val value: DiningMenuUi? = viewModel.selectedMenuItemState.value
            // A new handler and listener are made on every bind, so a click carries the menu now
            // bound to this row and not the one a recycled row held before.
            val menuClick = MenuClickHandler(this, 1)
            viewHolder.binding.root.setOnClickListener(ClickListener(9, menuClick, menu))
            // Visibility is set both ways on every bind, because a recycled row may still show the
            // mark of the row it held before.
            viewHolder.binding.viewDiningListItemVerticalLine.isVisible = value?.id == menu.id
            viewHolder.binding.thirdView.text = menu.subtitle
            viewHolder.binding.thirdView.isVisible = value?.id == menu.id
            viewHolder.binding.secondView.text = menu.title
            viewHolder.binding.firstView.text = menu.description
            // The selected menu gets a different text style.
            viewHolder.binding.firstView.setTextAppearance(
                if (value?.id == menu.id) 2132083206
                else 2132083195
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleChoiceViewHolder {
        val view = Inflation.inflate(parent, 2131558475, parent, false)
        // missingId tracks the lookup in progress, so the exception below names the first child
        // not found; with firstView found and secondView missing, it holds 2131363180 when thrown.
        var missingId = 2131363179
        val firstView = ViewLookup.findChildViewById(2131363179, view) as TextView?
        if (firstView != null) {
            missingId = 2131363180
            val secondView = ViewLookup.findChildViewById(2131363180, view) as TextView?
            if (secondView != null) {
                missingId = 2131363181
                val thirdView = ViewLookup.findChildViewById(2131363181, view) as TextView?
                if (thirdView != null) {
                    missingId = 2131363344
                    val verticalLine = ViewLookup.findChildViewById(2131363344, view)
                    if (verticalLine != null) {
                        val layout = view as ConstraintLayout
                        val itemMenuViewBinding =
                            ItemMenuViewBinding(layout, firstView, secondView, thirdView, verticalLine, 0)
                        return SingleChoiceViewHolder(layout).also {
                            it.binding = itemMenuViewBinding
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /** Rebinds the first count items, so the selection mark moves. */
    fun refreshItems(count: Int) = notifyItemRangeChanged(0, count)

    companion object {
        // The cast is unchecked because generics are erased, so a type mismatch would surface only
        // when DiffUtil compares items.
        @Suppress("UNCHECKED_CAST")
        val diffCallback = AssignmentDiffCallback(1) as DiffUtil.ItemCallback<DiningMenuUi>
    }
}
