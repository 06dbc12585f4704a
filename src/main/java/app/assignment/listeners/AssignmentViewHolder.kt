package app.assignment.listeners

import app.ui.bindings.LayoutVariantBinding
import app.ui.recycler.BaseViewHolder

/**
 * The view holder with the data binded to its corresponding layout
 *
 * @property binding the LayoutVariantBinding that corresponds to the layout
 */
class AssignmentViewHolder(
    val adapter: AssignmentListAdapter,
    val binding: LayoutVariantBinding,
) : BaseViewHolder(binding.rootGroup)
