/*
 * Event bundling the latest user, locale and subscriptions; user and subscriptions are null when
 * their loads did not succeed.
 */
package app.background.session

import app.locale2.Locale2
import app.model.ClassInfo
import model.SubscriptionsSummary

data class DataUpdate(
    val user: ClassInfo?,
    val locale: Locale2,
    val subscriptions: SubscriptionsSummary?,
) : SchoolHomeEvent
