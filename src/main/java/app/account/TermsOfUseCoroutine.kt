/*
 * Runs the terms-of-use preference use case and writes the returned content into the view model's
 * termsOfUseState, which observers read through termsOfUse. An AssignmentError returns early and
 * leaves the state unchanged.
 */
package app.account

import app.prefs.db.TermsOfUse
import result.AssignmentError
import result.Success
import usecase.PreferenceUseCase

suspend fun termsOfUseCoroutine(getTermsOfUse: PreferenceUseCase, viewModel: TermsOfUseViewModel) {
    val outcome = getTermsOfUse.run()

    if (outcome is AssignmentError) {
        return
    }
    if (outcome !is Success) {
        throw NoWhenBranchMatchedException()
    }

    val termsOfUse = outcome.result as TermsOfUse

    val state = viewModel.termsOfUseState
    val text = termsOfUse.content
    state.value = text
}
