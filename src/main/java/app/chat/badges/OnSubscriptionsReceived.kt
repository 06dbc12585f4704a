/*
 * Event wrapping each summary emitted by the account subscriptions flow.
 */
package app.chat.badges

import model.SubscriptionsSummary

internal data class OnSubscriptionsReceived(
    val subscriptions: SubscriptionsSummary
) : MediaEvent
