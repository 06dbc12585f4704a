package app.survey.ui

import app.forms.details.FormDetailsViewModel
import app.shared.databinding.FormItemBinding
import recycler.BaseViewHolder

/**
 * Row of a question answered with both a date and a time picker; the adapter binds it.
 */
class DateTimeHolder(
    val binding: FormItemBinding,
    val viewModel: FormDetailsViewModel
) : BaseViewHolder(binding.rootLayout)
