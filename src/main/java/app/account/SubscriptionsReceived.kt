/*
 * Data event holding a received SubscriptionsSummary, compared by value.
 */
package app.account

import model.SubscriptionsSummary

data class SubscriptionsReceived(val subscriptions: SubscriptionsSummary)
