/*
 * Binds a dropdown question into a recycler row: a response-count label, the title, the chosen
 * option's label in a text field and a radio group rebuilt from the question's options. Tapping
 * the field or its end icon flips the question's expanded flag and tells the adapter, and the
 * group is shown only while expanded. Picking a radio checks it and hands a DropdownDelegate to
 * the view model. When viewModel.closeDate.d() contains this question at this position, the row
 * gets the brand stroke, an extra visible label and a green border.
 */
package app.survey.ui

import recycler.BaseViewHolder
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import app.binding.RadioRowBinding
import app.chat.util5.ChatUtils
import app.forms.details.FormDetailsViewModel
import app.forms.details.FormSpanTextBinder
import app.forms.details.QuestionAnswerPair
import questions.DropdownQuestion
import questions.HeaderQuestion
import drawables.DrawableUtils
import viewbinding.FormBinding

class DropdownHolder(
    binding: FormBinding,
    viewModel: FormDetailsViewModel
) : BaseViewHolder(binding.root) {

    val binding = binding
    val viewModel = viewModel
    fun bindItem(item: DropdownQuestion, brandColor: String) {
        // Counts every form entry except headers; for example five entries with one header give 4,
        // which fills the second slot of the responded string after item.totalCount.
        val totalQs = viewModel.form.value.count { it !is HeaderQuestion }
        binding.labelTwo.text = String.format(
            itemView.resources.getString(R.string.people_responded),
            item.totalCount, totalQs
        )
        // The section marker shows only for a question that is not hidden and whose section number
        // is positive.
        binding.sectionIndicatorView.visibility =
            if (!item.hidden && ChatUtils.isPositive(item.sectionNumber)) View.VISIBLE else View.GONE
        FormSpanTextBinder.applyStatusText(binding.tvQuestionTitle, item)
        binding.labelFour.text = item.title
        if (ChatUtils.isNotNullOrEmpty(brandColor)) {
            binding.labelTwo.setTextColor(Color.parseColor(brandColor))
        }
        // Both the field and its end icon toggle expansion, so either one opens or closes the
        // option list.
        binding.inputField.setOnClickListener {
            toggleExpanded(item)
        }
        binding.labelOne.setEndIconOnClickListener {
            toggleExpanded(item)
        }
        applyBrandStroke(brandColor)
        val selected = item.options.firstOrNull { it.selected }
        binding.inputField.setText(selected?.label)
        val radios = binding.radioGroup
        // Options are rebuilt on every bind, so a recycled row never keeps radios from the
        // question it showed before.
        radios.removeAllViews()
        if (radios.childCount == 0) {
            item.options.forEach {
                val radio = LayoutInflater.from(radios.context).inflate(
                    R.layout.row_dropdown_radio,
                    radios,
                    false
                )
                val rad = ChoiceRowBinding.bind(radio)
                // A fresh unique id lets radioGroup.check select this button from its click
                // handler.
                rad.root.id = View.generateViewId()
                rad.root.text = it.label
                if (ChatUtils.isNotNullOrEmpty(brandColor)) {
                    // The first matching state wins: checked or activated buttons take the brand
                    // color, all others the default border color.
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
                // it here is still the option from forEach, and adapterPosition() is read when the
                // tap happens, not when the row is bound.
                rad.root.setOnClickListener { view ->
                    binding.radioGroup.check(view.id)
                    viewModel.applyDelegate(
                        DropdownDelegate(
                            DropdownOption(
                                item,
                                it.id,
                                it.label,
                                adapterPosition()
                            )
                        )
                    )
                }
                radios.addView(rad.root)
            }
        }
        radios.visibility = if (item.expanded) View.VISIBLE else View.GONE
        val items = viewModel.closeDate.d()
        // When d() returns null, the highlight left by the previous bind stays as it was.
        if (items != null) {
            val current = QuestionAnswerPair(item, adapterPosition())
            if (items.contains(current)) {
                applyBrandStroke(brandColor)
                binding.labelSix.rootView.visibility = View.VISIBLE
                binding.inputLayout.background = DrawableUtils.getDrawable(
                    binding.root.context,
                    R.drawable.border_bg_green
                )
            } else {
                binding.labelSix.rootView.visibility = View.GONE
                binding.inputLayout.background = null
            }
        }
    }

    /**
     * Only flips the flag and notifies the adapter, if any, with this row's position; the radio
     * group's visibility is set from item.expanded inside bindItem, not here.
     */
    fun toggleExpanded(item: DropdownQuestion) {
        item.expanded = !item.expanded
        adapter?.onExpandChanged(adapterPosition(), item.expanded)
    }

    /**
     * Both activated and non-activated states map to the same color, so the box stroke stays
     * branded either way; an empty col leaves the current stroke untouched.
     */
    fun applyBrandStroke(col: String) {
        if (ChatUtils.isNotNullOrEmpty(col)) {
            val states = arrayOf(
                intArrayOf(android.R.attr.state_activated),
                intArrayOf(-android.R.attr.state_activated),
            )
            val colors = intArrayOf(
                Color.parseColor(col),
                Color.parseColor(col),
            )
            binding.labelOne.setBoxStrokeColorStateList(ColorStateList(states, colors))
        }
    }
}
