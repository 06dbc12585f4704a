/*
 * Recycler row holder that passes the binding's root group to the base holder and exposes the
 * binding.
 */
package app.survey.ui

import recycler.BaseViewHolder
import app.forms.details.FormDetailsViewModel
import app.ui.bindings.LayoutVariantBinding

class BareHolder(
    binding: LayoutVariantBinding,
    viewModel: FormDetailsViewModel
) : BaseViewHolder(binding.rootGroup) {

    val binding = binding
}
