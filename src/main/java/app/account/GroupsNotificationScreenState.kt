/*
 * Screen state for group notifications: all known groups, the selection, the subscribed baseline,
 * the edited set, and a one-shot close signal.
 */
package app.account

import app.model.Notification2
import app.trigger.OneShotEvent

data class GroupsNotificationScreenState(
    val groups: List<Notification2>,
    val selectedGroup: List<Notification2>,
    val oldGroups: List<Notification2>,
    val newGroups: List<Notification2>,
    val closeGroups: OneShotEvent
)
