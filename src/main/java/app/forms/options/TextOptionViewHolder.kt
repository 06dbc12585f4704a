/*
 * Binds one single-choice option to a checkable text row. It colors the row by selection state and
 * sends row clicks to an OptionClickHandler built from the adapter and option.
 */
package app.forms.options

import androidx.recyclerview.widget.RecyclerView
import app.answers.ChoiceUi
import com.branelor.forms.R
import survey.question.adapter.OptionClickHandler
import view.holder.CheckableViewHolderBinding

class TextOptionViewHolder(
    val adapter: OptionsAdapter,
    val binding: CheckableViewHolderBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(option: ChoiceUi) {
        // answerByQuestion holds at most one answer per question id, unlike the list used by
        // CheckBoxViewHolder.
        val answer = adapter.viewModel.answerByQuestion[adapter.questionId]
        if (answer?.elementChoiceId == option.itemId) {
            binding.secondCheckBox.isChecked = true
        }
        binding.secondCheckBox.isChecked = option.isSelected

        val context = binding.root.context
        // A selected option gets the main_primary background. Every other option gets the default
        // survey option color, so recycled rows never keep a stale highlight.
        if (option.isSelected) {
            binding.secondCheckBox.setBackgroundColor(context.getColor(R.color.main_primary))
        } else {
            binding.secondCheckBox.setBackgroundColor(context.getColor(R.color.defaultSurveyOptionBgColor))
        }

        binding.secondCheckBox.text = option.title
        binding.root.setOnClickListener(OptionClickHandler(4, adapter, option))
    }
}
