/*
 * Binds a freshly loaded question list. It passes the list to the adapter through t, then shows
 * the form name and a pluralized count line.
 */
package app.forms.details

import android.text.SpannableStringBuilder
import android.view.View
import app.binding.FormDetailsBinding
import app.forms.models.SurveyQuestion
import com.branelor.media.formsv2.details.FormV2DetailsFragment

private suspend fun QuestionCountBinder(value: List<SurveyQuestion>, fragment: FormV2DetailsFragment, view: View, binding: FormDetailsBinding) {
    fragment.individualFormAdapter.t(value)
    val countBuilder = SpannableStringBuilder()
    // Counts the questions not marked required. For example, 5 questions with 3 required gives 2,
    // which picks the plural form and is also passed as a string format argument.
    val optionalCount = value.count { !it.isRequired }
    countBuilder.append(view.resources?.getQuantityString(2131886108, optionalCount, optionalCount.toString()))
    binding.formName.visibility = View.VISIBLE
    binding.formName.text = fragment.viewModel.formUi?.name.orEmpty()
    binding.questionCount.visibility = View.VISIBLE
    binding.questionCount.text = countBuilder.toString()
}
