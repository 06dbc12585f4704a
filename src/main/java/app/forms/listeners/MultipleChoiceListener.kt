/*
 * A tap on an option of a multiple choice question's dropdown in the rooms form (kind 5), as the first commit's
 * app/announcement/details/MultipleChoiceListener kind 5 does it (that merged lambda stays out, see the README): it
 * gets the option and how many options are picked now (FormDetailClickListener kind 3). The count shows only while
 * options are picked, though its text is set either way; the dropdown's label reads "selected" while any is picked,
 * else the default label; the option goes to the view model as an answer, which adds it to the question's picks or
 * takes it off them.
 */
package app.forms.listeners

import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatTextView
import app.answers.AnswerUi
import app.answers.ChoiceUi
import app.answers.QuestionUI
import app.chat.util5.ChatUtils
import survey.question.adapter.QuestionAdapter
import survey.question.adapter.ctvDropdownMultipleChoice
import survey.question.adapter.tvSelectedOptionsCount
import viewbinding.FormBinding

class MultipleChoiceListener(
    val binding: Any,
    val adapter: QuestionAdapter,
    val question: QuestionUI,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val option = p1 as ChoiceUi
        val count = p2 as Int
        val binding = binding as FormBinding
        val countView: View = binding.tvSelectedOptionsCount as AppCompatTextView
        countView.visibility = if (ChatUtils.isPositive(count)) View.VISIBLE else View.GONE
        (binding.tvSelectedOptionsCount as AppCompatTextView).text = count.toString()
        val root = binding.root
        var selectedLabel: String? = root.context.getString(2132018083)
        if (!ChatUtils.isPositive(count)) {
            selectedLabel = null
        }
        val defaultLabel = root.context.getString(2132018188)
        (binding.ctvDropdownMultipleChoice as AppCompatCheckedTextView).text = selectedLabel ?: defaultLabel
        adapter.viewModel.saveAnswer(AnswerUi(question.id, null, option.id))
    }
}
