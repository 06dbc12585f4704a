/*
 * The names SchoolsMenuViewModel's first-commit init reads on the loaded subscriptions
 * (getSubscriptions.load().getOrNull()?.settings?.areSchoolsNotified): load() gives a Result of
 * Any (the use case's subscriptions summary for this kind), settings is the summary's mobile school
 * app subscription, and areSchoolsNotified whether it is enabled, which lets the user subscribe to
 * schools (as SchoolViewModel's LoadSubscriptionsLambda reads the same summary).
 */
package school2

import model.SubscriptionSettings
import model.SubscriptionsSummary

/** The mobile school app's subscription of a loaded subscriptions summary; null for anything else. */
internal val Any.settings: SubscriptionSettings? get() = (this as? SubscriptionsSummary)?.schoolsCheck

/** Whether the subscription is enabled. */
internal val SubscriptionSettings.areSchoolsNotified: Boolean get() = isEnabled
