package app.survey.ui

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import drawables.DrawableUtils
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

    /**
     * Marks the row (an unanswered required question): the status text and its accessibility
     * description go to the action row, which shows, and the field gets the green border. An
     * empty col skips only the colour steps.
     */
    fun applyStyle(status: String?, accessibility: String?, col: String) {
        if (ChatUtils.isNotNullOrEmpty(col)) {
            binding.titleText.setTextColor(Color.parseColor(col))
            binding.inputLayout.setBoxStrokeColor(Color.parseColor(col))
        }
        binding.actionHolder.rootView.visibility = View.VISIBLE
        binding.actionHolder.rootView.findViewById<TextView>(R.id.action_text)?.text = status
        binding.actionHolder.rootView.findViewById<ImageView>(R.id.action_icon)?.contentDescription = accessibility
        binding.contentLayout.background =
            DrawableUtils.getDrawable(binding.rootLayout.context, R.drawable.border_bg_green)
    }
}
