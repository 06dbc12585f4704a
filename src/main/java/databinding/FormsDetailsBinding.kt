/*
 * The form details screen's binding under the name overview.CallbackLambda (kind 7, the e-signature result) takes it
 * by, with the views it scrolls to a question under their names there: questionsList, the questions (rvQuestions),
 * and scrollView, the details container (formsDetailsContainer).
 */
package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

typealias FormsDetailsBinding = FragmentFormsDetailsBinding

val FragmentFormsDetailsBinding.questionsList: RecyclerView get() = rvQuestions

val FragmentFormsDetailsBinding.scrollView: View get() = formsDetailsContainer
