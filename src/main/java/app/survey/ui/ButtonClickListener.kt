/*
 * The footer row of the forms v2 question list (ButtonHolder): kind 0 is the submit button, which
 * checks every question and, when none is missing an answer, sends the answers
 * (FormAnswersSubmitter); otherwise the missing questions are marked (the view model's closeDate
 * list of question and position) and the list scrolls to the top. Any other kind is the label
 * under the button, which opens the forms privacy policy in the web view screen.
 */
package app.survey.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.event.DataEvent
import app.forms.details.FormAnswersSubmitter
import app.forms.details.QuestionAnswerPair
import survey.SurveyQuestion
import kotlinx.coroutines.launch

class ButtonClickListener(private val holder: ButtonHolder, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = holder.viewModel
        if (kind != 0) {
            view.findNavController().navigate(
                R.id.forms_launch_web_view,
                bundleOf("url" to PRIVACY_POLICY_URL, "title" to view.context.getString(R.string.web_view_title_forms)),
            )
            return
        }
        if (viewModel.isSubmitting) return
        val missing = viewModel.form.value.withIndex()
            .filter { (_, item) -> item is SurveyQuestion && !item.isValid }
            .map { (position, item) -> QuestionAnswerPair(item as SurveyQuestion, position) }
        missing.forEach { it.question.hasError = true }
        viewModel.closeDate.value = missing
        // Each row reads the missing list when bound, so the rows are bound again to show or clear their error.
        holder.bindingAdapter?.notifyDataSetChanged()
        if (missing.isNotEmpty()) {
            viewModel.scrollToTopEvent.value = DataEvent(Unit, false)
            return
        }
        viewModel.isSubmitting = true
        viewModel.isSubmittingState.value = true
        viewModel.viewModelScope.launch {
            FormAnswersSubmitter(viewModel, viewModel.signedAt).submit()
            viewModel.isSubmitting = false
            viewModel.isSubmittingState.value = false
        }
    }

    companion object {
        const val PRIVACY_POLICY_URL = "https://docs.example/privacy-policy/"
    }
}
