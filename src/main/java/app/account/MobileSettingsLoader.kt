/*
 * Runs the account use case once; success is cast to SubscriptionsSummary and sent as
 * SubscriptionsReceived, while AssignmentError sends nothing.
 */
package app.account

import model.SubscriptionsSummary
import result.AssignmentError
import result.Success
import usecase.AccountUseCase

internal suspend fun loadMobileSettings(
    mobileSettingsUseCase: AccountUseCase,
    eventSink: EventSink,
) {
    when (val result = mobileSettingsUseCase.load()) {
        is Success -> {
            (result.result as SubscriptionsSummary).also {
                eventSink.send(SubscriptionsReceived(it))
            }
        }

        is AssignmentError -> {}
    }
}
