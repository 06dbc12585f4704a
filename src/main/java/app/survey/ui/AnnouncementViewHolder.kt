/*
 * Keeps an InputRowBinding and a FormDetailsViewModel, and passes binding.rootLayout to the
 * BaseViewHolder constructor.
 */
package app.survey.ui

import app.binding.InputRowBinding
import app.forms.details.FormDetailsViewModel
import app.recycler.BaseViewHolder

class AnnouncementViewHolder(
    val binding: InputRowBinding,
    val viewModel: FormDetailsViewModel
) : BaseViewHolder(binding.rootLayout)
