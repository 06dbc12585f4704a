/*
 * Event wrapping each summary emitted by the account subscriptions flow.
 */
package app.chat.badges

import app.messaging.SubscriptionsSummary

internal data class OnSubscriptionsReceived(
    val subscriptions: SubscriptionsSummary
) : MediaEvent
