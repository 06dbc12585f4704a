/*
 * The form view model's e-signature acceptances under the names the acceptance result (overview.CallbackLambda kind 7)
 * uses: acceptances, the set the question list shows them from (answerSet), and currentAcceptedAt, the time of the
 * latest one.
 */
package survey.question.adapter

import app.answers.ESignatureAcceptance
import java.util.WeakHashMap

val FormDetailViewModel.acceptances: MutableSet<ESignatureAcceptance> get() = answerSet

private val acceptedAt = WeakHashMap<FormDetailViewModel, String>()

var FormDetailViewModel.currentAcceptedAt: String
    get() = acceptedAt[this].orEmpty()
    set(value) {
        acceptedAt[this] = value
    }
