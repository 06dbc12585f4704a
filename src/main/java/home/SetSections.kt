/*
 * Event pairing the subscriptions summary with the user, and either may be null.
 */
package home

import app.model.ClassInfo
import model.SubscriptionsSummary

data class SetSections(
        val subscriptions: SubscriptionsSummary?,
        val user: ClassInfo?
)
