/*
 * Pairs an input row binding with a FormDetailsViewModel, rooted at rootLayout.
 */
package app.survey.ui

import androidx.recyclerview.widget.RecyclerView.ViewHolder as o0_2
import app.binding.InputRowBinding
import app.forms.details.FormDetailsViewModel

class FieldViewHolder(
    val binding: InputRowBinding,
    val viewModel: FormDetailsViewModel
) : o0_2(binding.rootLayout)
