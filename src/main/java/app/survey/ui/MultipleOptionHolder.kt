package app.survey.ui

import android.graphics.Color
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import app.binding.ScreenBinding
import app.chat.util5.ChatUtils
import app.core.databinding.ActionHolder
import app.forms.details.FormDetailsViewModel
import app.forms.details.FormSpanTextBinder
import app.forms.details.QuestionAnswerPair
import com.google.android.material.textfield.TextInputLayout
import drawables.DrawableUtils
import questions.HeaderQuestion
import questions.MultipleOptionQuestion
import recycler.BaseViewHolder

/**
 * Binds a MultipleOptionQuestion as a dropdown field listing its options: the question's number,
 * title and description above it, the picked option's label in the field. Picking an option selects
 * it alone and clears the question's unanswered mark. The binding is ScreenBinding's dropdown
 * variant (container, field, field layout, option list, count, error block, section indicator,
 * description, title).
 */
class MultipleOptionHolder(
    val binding: ScreenBinding,
    val viewModel: FormDetailsViewModel,
) : BaseViewHolder(binding.root) {

    private val field get() = binding.secondView as AutoCompleteTextView
    private val fieldLayout get() = binding.thirdView as TextInputLayout
    private val countText get() = binding.textView
    private val actionHolder get() = binding.element as ActionHolder

    fun bindItem(item: MultipleOptionQuestion, brandColor: String) {
        // Header entries are left out of the question total.
        val totalQs = viewModel.form.value.count { it !is HeaderQuestion }
        countText.text = String.format(
            itemView.resources.getString(R.string.people_responded),
            item.totalCount, totalQs
        )
        binding.fourthView.visibility =
            if (!item.hidden && ChatUtils.isPositive(item.sectionNumber)) View.VISIBLE else View.GONE
        FormSpanTextBinder.applyStatusText(binding.sixthView as TextView, item)
        (binding.fifthView as TextView).text = item.description
        if (ChatUtils.isNotNullOrEmpty(brandColor)) {
            countText.setTextColor(Color.parseColor(brandColor))
            fieldLayout.setBoxStrokeColor(Color.parseColor(brandColor))
        }
        val labels = item.options.map { it.label }
        field.setAdapter(ArrayAdapter(itemView.context, android.R.layout.simple_list_item_1, labels))
        // Only the picked option is shown; with none picked the field stays empty.
        field.setText(item.options.firstOrNull { it.selected }?.label, false)
        field.setOnItemClickListener { _, _, index, _ ->
            item.options.forEachIndexed { optionIndex, option -> option.selected = optionIndex == index }
            item.hasError = false
            actionHolder.rootView.visibility = View.GONE
            binding.firstView.background = null
        }
        // A null list leaves the highlight as it is; otherwise it follows this item and position.
        val errors = viewModel.closeDate.value ?: return
        if (errors.contains(QuestionAnswerPair(item, bindingAdapterPosition))) {
            actionHolder.rootView.visibility = View.VISIBLE
            binding.firstView.background = DrawableUtils.getDrawable(itemView.context, R.drawable.border_bg_green)
        } else {
            actionHolder.rootView.visibility = View.GONE
            binding.firstView.background = null
        }
    }
}
