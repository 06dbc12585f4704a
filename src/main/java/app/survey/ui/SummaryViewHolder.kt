/*
 * Pairs a summary binding with a FormDetailsViewModel, rooted at the binding's root.
 */
package app.survey.ui

import androidx.recyclerview.widget.RecyclerView.ViewHolder as o0_2
import app.forms.details.FormDetailsViewModel
import app.summary.SummaryBinding

class SummaryViewHolder(
    val binding: SummaryBinding,
    val viewModel: FormDetailsViewModel
) : o0_2(binding.root)
