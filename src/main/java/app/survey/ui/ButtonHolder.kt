package app.survey.ui

import app.forms.details.FormDetailsViewModel
import app.ui.databinding.ButtonBinding
import recycler.BaseViewHolder

/**
 * The footer row of the form details list, after the last question; the adapter binds it.
 */
class ButtonHolder(
    val binding: ButtonBinding,
    val viewModel: FormDetailsViewModel
) : BaseViewHolder(binding.root)
