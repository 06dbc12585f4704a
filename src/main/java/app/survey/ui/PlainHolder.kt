/*
 * Recycler row holder that hands the input row's root layout to the base holder and keeps the
 * binding and view model.
 */
package app.survey.ui

import recycler.BaseViewHolder
import app.binding.InputRowBinding
import app.forms.details.FormDetailsViewModel

class PlainHolder(
    binding: InputRowBinding,
    viewModel: FormDetailsViewModel
) : BaseViewHolder(binding.rootLayout) {

    val binding = binding
    val viewModel = viewModel
}
