/*
 * Loads mobile settings through the view model's use case and, on success, sends them to the view
 * model as a LoadSupportMessage event. An AssignmentError result is dropped without an event.
 */
package app.account

import app.prefs.db.MobileSettings
import result.AssignmentError
import result.Success

suspend fun loadSubscriptionsCoroutine(presenter: AccountSettingsViewModel) {
    val outcome = presenter.mobileSettingsUseCase.load()

    if (outcome is AssignmentError) {
        return
    }
    if (outcome !is Success) {
        throw NoWhenBranchMatchedException()
    }

    val settings = outcome.result as MobileSettings
    presenter.sendEvent(LoadSupportMessage(settings))
}
