/*
 * Binds one multiple-choice option to a checkbox row, reading the shared survey view model through
 * its adapter and sending row clicks to an OptionClickHandler.
 */
package app.forms.options

import androidx.recyclerview.widget.RecyclerView
import app.answers.ChoiceUi
import app.binding.CheckBoxPairBinding
import com.branelor.forms.R
import survey.question.adapter.OptionClickHandler

class CheckBoxViewHolder(val adapter: OptionsAdapter, val binding: CheckBoxPairBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(question: ChoiceUi) {
        // answersByQuestion holds a list of answers per question id; a missing entry leaves
        // answers null, so the any check yields false.
        val answers = adapter.viewModel.answersByQuestion[adapter.questionId]
        if (answers?.any { it.elementChoiceId == question.itemId } == true) {
            binding.secondCheckBox.isChecked = true
        }
        binding.secondCheckBox.isChecked = question.isSelected

        val context = binding.root.context
        binding.secondCheckBox.setBackgroundColor(context.getColor(R.color.defaultSurveyOptionBgColor))

        binding.secondCheckBox.text = question.title
        // The listener goes on the root view, which the adapter makes the same view as
        // secondCheckBox.
        binding.root.setOnClickListener(OptionClickHandler(3, adapter, question))
    }
}
