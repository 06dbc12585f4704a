/*
 * Group-notification event carrying one item, its checked flag and the selected groups.
 */
package app.account

import app.model.Notification2

data class SelectItem(
    val item: Notification2,
    val checked: Boolean,
    val selectedGroups: List<Any>
) : GroupsNotificationEvent
