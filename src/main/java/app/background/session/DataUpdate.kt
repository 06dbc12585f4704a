package app.background.session

import app.chat4.ClassInfo
import app.chat4.SubscriptionsSummary

/**
 * Snapshot of user, locale and subscriptions; user and subscriptions may be null.
 */
data class DataUpdate(
    val user: ClassInfo?,
    val locale: String,
    val subscriptions: SubscriptionsSummary?,
) : SchoolHomeEvent
