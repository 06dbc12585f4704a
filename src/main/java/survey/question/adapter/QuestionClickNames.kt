/*
 * The names QuestionClickCollector gives the rooms form screen's disclosure step: a question's click is the screen's
 * Event.NavigateToDisclosureAgreementFragment, and QuestionNavDirections the screen's action to the disclosure
 * agreement, whose arguments carry the question's position as text.
 */
package survey.question.adapter

import androidx.navigation.NavDirections
import com.branelor.forms.ui.details.Event
import com.branelor.forms.ui.details.RoomsFormsDetailsFragment
import com.branelor.forms.ui.details.RoomsFormsDetailsFragmentDirections
import com.branelor.forms.ui.models.FormItemUI

typealias QuestionClick = Event.NavigateToDisclosureAgreementFragment

fun QuestionNavDirections(form: FormItemUI, questionId: String, questionPosition: String): NavDirections =
    RoomsFormsDetailsFragmentDirections.actionRoomsFormsDetailsFragmentToESignatureDisclosureAgreementFragment(
        form, "", questionId, questionPosition.toInt(),
    )

/** The screen's navigation arguments (its form). */
val RoomsFormsDetailsFragment.args: RoomsFormsDetailsFragmentArgs
    get() = RoomsFormsDetailsFragmentArgs.fromBundle(requireArguments())
