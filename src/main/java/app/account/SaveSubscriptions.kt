/*
 * Groups notification event carrying the schools newly chosen for subscription.
 */
package app.account

import app.model.Notification2

data class SaveSubscriptions(val newSchools: List<Notification2>) : GroupsNotificationEvent
