/*
 * Action carrying subscriptions and the user lookup result to build tabs.
 */
package app.tabs

import result.Result
import model.SubscriptionsSummary

data class InitializeTabs(
    val subscriptions: SubscriptionsSummary,
    val userResult: Result<*>
): TabAction
