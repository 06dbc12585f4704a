/*
 * Event that carries a school SubscriptionsSummary, sent as an AuthEvent.
 */
package app.account

import model.SubscriptionsSummary

data class InitializeSubscriptions(
    val schoolSubscriptions: SubscriptionsSummary,
) : AuthEvent
