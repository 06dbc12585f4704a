/*
 * Recycler row holder for an input row that, when asked, restyles the row as selected:
 * brand-colored title and box stroke, a visible action label and icon description, and a green
 * border on the content area.
 */
package app.survey.ui

import recycler.BaseViewHolder
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.InputRowBinding
import app.chat.util5.ChatUtils
import app.forms.details.FormDetailsViewModel
import drawables.DrawableUtils

class BrandedTextHolder(
    binding: InputRowBinding,
    viewModel: FormDetailsViewModel
) : BaseViewHolder(binding.rootLayout) {

    val binding = binding
    val viewModel = viewModel
    /**
     * Uses the localized selected string as both the visible status text and the icon's content
     * description.
     */
    fun bindBrandColor(brandColor: String) {
        applyStyle(binding.rootLayout.context.getString(R.string.selected), binding.rootLayout.context.getString(R.string.selected), brandColor)
    }

    /**
     * Color changes need a non-empty col that Color.parseColor accepts; the action text,
     * description and green border are applied whether or not a color is given.
     */
    fun applyStyle(status: String?, accessibility: String?, col: String) {
        if (ChatUtils.isNotNullOrEmpty(col)) {
            binding.titleText.setTextColor(Color.parseColor(col))
            binding.inputLayout.setBoxStrokeColor(Color.parseColor(col))
        }
        binding.actionHolder.rootView.setVisibility(View.VISIBLE)
        binding.actionHolder.rootView.findViewById<TextView>(R.id.action_text)?.setText(status)
        binding.actionHolder.rootView.findViewById<ImageView>(R.id.action_icon)?.setContentDescription(accessibility)
        binding.contentLayout.setBackground(DrawableUtils.getDrawable(binding.rootLayout.getContext(),
            R.drawable.border_bg_green))
    }
}
