/*
 * When a question is selected, navigates to the e-signature disclosure agreement screen. It passes
 * along the fragment's form argument and the selection's id and position converted to strings.
 */
package app.forms.details

import com.branelor.media.formsv2.details.FormV2DetailsFragment
import androidx.navigation.fragment.NavHostFragment

private suspend fun QuestionSelectionCollector(value: QuestionSelection, fragment: FormV2DetailsFragment) {
    val direction = ActionFormV2DetailsFragmentToESignatureDisclosureAgreementFragment(fragment.args.form, value.questionId.toString(), value.questionPosition.toString())
    NavHostFragment.findNavController(fragment).navigate(direction)
}
