package app.survey.ui

import app.binding.InputRowBinding
import app.forms.details.FormDetailsViewModel
import recycler.BaseViewHolder

/**
 * Row of a date question answered with a date picker; the adapter binds it.
 */
class DateOnlyHolder(
    val binding: InputRowBinding,
    val viewModel: FormDetailsViewModel
) : BaseViewHolder(binding.rootLayout)
