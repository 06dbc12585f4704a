package app.survey.ui

import android.text.Editable
import android.text.TextWatcher
import questions.EmailQuestion
import questions.PhoneNumberQuestion
import questions.TextQuestion
import recycler.BaseViewHolder
import survey.SurveyQuestion

/**
 * Keeps a text answer in its question while the user types: [kind] is the row type (1 e-mail,
 * 2 phone number, 3 free text) and [question] the question the row shows. A changed answer
 * clears the question's unanswered mark.
 */
class TextChangeWatcher(
    val kind: Int,
    val holder: BaseViewHolder,
    val question: SurveyQuestion,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        when (question) {
            is TextQuestion -> question.answer = text
            is PhoneNumberQuestion -> question.answer = text
            is EmailQuestion -> question.answer = text
        }
        if (question.isAnswered) {
            question.hasError = false
        }
    }
}
