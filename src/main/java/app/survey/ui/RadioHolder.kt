/*
 * Binds a single-choice question into a recycler row: a response-count label, the title, and a
 * radio group rebuilt from the question's options with brand tints. Each option button carries its
 * option id as a tag, so the stored selection can be found again and checked, or the group cleared
 * when nothing is chosen. Tapping an option sends a RadioSelectionDelegate to the view model with
 * the question, the option and the current position. When viewModel.closeDate.d() contains this
 * question at this position, the action holder and a green border are shown.
 */
package app.survey.ui

import radiobindings.RadioItemBinding
import recycler.BaseViewHolder
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.core.view.iterator
import app.binding.RadioRowBinding
import app.chat.util5.ChatUtils
import app.forms.details.FormDetailsViewModel
import app.forms.details.FormSpanTextBinder
import app.forms.details.QuestionAnswerPair
import questions.HeaderQuestion
import questions.RadioQuestion
import com.google.android.material.radiobutton.MaterialRadioButton
import drawables.DrawableUtils

class RadioHolder(
    binding: RadioItemBinding,
    viewModel: FormDetailsViewModel
) : BaseViewHolder(binding.root) {

    val binding = binding
    val viewModel = viewModel
    fun bindItem(item: RadioQuestion, brandColor: String) {
        // Denominator for the responded string: the form entries that are not headers, shown next
        // to item.totalCount.
        val totalQs = viewModel.form.value.count { it !is HeaderQuestion }
        binding.countText.text = String.format(
            itemView.resources.getString(R.string.people_responded),
            item.totalCount, totalQs
        )
        // Shown only for a question that is not hidden and has a positive section number.
        binding.sectionIndicatorView.visibility =
            if (!item.hidden && ChatUtils.isPositive(item.sectionNumber)) View.VISIBLE else View.GONE
        FormSpanTextBinder.applyStatusText(binding.tvQuestionTitle, item)
        binding.titleText.text = item.title
        if (ChatUtils.isNotNullOrEmpty(brandColor)) {
            binding.countText.setTextColor(Color.parseColor(brandColor))
        }

        val radios = binding.radioGroup
        val items = viewModel.closeDate.d()
        // The highlight test pairs the question with this row's current adapter position; a null
        // result from d() leaves the previous highlight state in place.
        if (items != null) {
            val current = QuestionAnswerPair(item, adapterPosition())
            if (items.contains(current)) {
                if (ChatUtils.isNotNullOrEmpty(brandColor)) {
                    binding.countText.setTextColor(Color.parseColor(brandColor))
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_activated),
                        intArrayOf(-android.R.attr.state_activated),
                    )
                    val colors = intArrayOf(
                        Color.parseColor(brandColor),
                        Color.parseColor(brandColor),
                        binding.root.context.getColor(R.color.defaultBorderColor),
                    )
                    for (radio in radios) {
                        if (radio is MaterialRadioButton) {
                            radio.compoundDrawableTintList = ColorStateList(states, colors)
                            radio.backgroundTintList = ColorStateList(states, colors)
                            radio.setTextColor(ColorStateList(states, colors))
                        }
                    }
                }
                binding.actionHolder.rootView.visibility = View.VISIBLE
                binding.container.background = DrawableUtils.getDrawable(
                    binding.root.context,
                    R.drawable.border_bg_green
                )
            } else {
                binding.actionHolder.rootView.visibility = View.GONE
                binding.container.background = null
            }
        }

        // Buttons are recreated on each bind, so a recycled row drops the previous question's
        // options.
        radios.removeAllViews()
        if (radios.childCount == 0) {
            item.options.forEach { option ->
                val radio = LayoutInflater.from(radios.context).inflate(
                    R.layout.row_choice_radio,
                    radios,
                    false
                )
                val rad = ChoiceRowBinding.bind(radio)
                // Each button needs its own id because radios.check at the end of bindItem selects
                // by id.
                rad.root.id = View.generateViewId()
                if (ChatUtils.isNotNullOrEmpty(brandColor)) {
                    // States are matched in order: checked or activated uses the brand color,
                    // anything else the default border color.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_activated),
                        intArrayOf(-android.R.attr.state_activated),
                    )
                    val colors = intArrayOf(
                        Color.parseColor(brandColor),
                        Color.parseColor(brandColor),
                        binding.root.context.getColor(R.color.defaultBorderColor),
                    )
                    rad.root.compoundDrawableTintList = ColorStateList(states, colors)
                    rad.root.backgroundTintList = ColorStateList(states, colors)
                    rad.root.setTextColor(ColorStateList(states, colors))
                }
                rad.root.text = option.label
                // The tag links the button back to its option; the selection lookup at the end of
                // bindItem searches by this value.
                rad.root.tag = option.id
                rad.root.setOnClickListener {
                    // adapterPosition() is evaluated at tap time, so the delegate gets the row's
                    // position at that moment.
                    viewModel.applyDelegate(RadioSelectionDelegate(RadioSelectOption(item, option.id, option.label, adapterPosition())))
                }
                radios.addView(rad.root)
            }
        }
        // The selected id, after toInt, must equal one of the tags set above; for example a
        // selection of 7 finds the button tagged 7 and checks that button's id.
        val check = item.selectedId()
        if (check != null)
            radios.check(radios.findViewWithTag<RadioButton>(check.toInt()).id)
        else
            radios.clearCheck()
    }
}
