package app.account

import app.prefs.db.SubscriptionsSummary

/**
 * An event wrapping one SubscriptionsSummary, so equality compares that summary only.
 */
data class SubscriptionsReceived(val subscriptions: SubscriptionsSummary)
