package app.survey.ui

import android.graphics.Color
import app.binding.InputRowBinding
import app.chat.util5.ChatUtils
import app.forms.details.FormDetailsViewModel
import recycler.BaseViewHolder

/**
 * Row of an email or phone question; the adapter binds it, and recolours it through
 * bindBrandColor when the brand colour arrives.
 */
class EmailHolder(
    val binding: InputRowBinding,
    val viewModel: FormDetailsViewModel
) : BaseViewHolder(binding.rootLayout) {

    /** An empty colour keeps the theme's colours; a non-empty one must parse with Color.parseColor. */
    fun bindBrandColor(brandColor: String) {
        if (ChatUtils.isNotNullOrEmpty(brandColor)) {
            binding.titleText.setTextColor(Color.parseColor(brandColor))
            binding.inputLayout.setBoxStrokeColor(Color.parseColor(brandColor))
        }
    }
}
