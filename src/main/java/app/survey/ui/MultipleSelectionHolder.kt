package app.survey.ui

import app.forms.details.FormDetailsViewModel
import app.widgets.databinding.RadioItemBinding
import recycler.BaseViewHolder

/**
 * Row of a multiple-selection question: its options list with the question's texts; the adapter
 * binds it and gives the list its options adapter.
 */
class MultipleSelectionHolder(
    val binding: RadioItemBinding,
    val viewModel: FormDetailsViewModel,
) : BaseViewHolder(binding.rootLayout)
