/*
 * Turns a question click into navigation to that question, carrying the form from the fragment's
 * arguments with it.
 */
package survey.question.adapter

import androidx.navigation.fragment.findNavController
import com.branelor.forms.ui.details.RoomsFormsDetailsFragment

class QuestionClickCollector(
    private val fragment: RoomsFormsDetailsFragment,
) {
    suspend fun collect(questionClick: QuestionClick) {
        fragment.findNavController()
            .navigate(
                QuestionNavDirections(
                    form = fragment.args.form,
                    questionId = questionClick.questionId,
                    questionPosition = questionClick.questionPosition.toString()
                )
            )
    }
}
