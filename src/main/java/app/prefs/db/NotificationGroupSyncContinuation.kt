/*
 * Holds a repository and a group list, so invoking it runs syncNotificationGroups on that list.
 */
package app.prefs.db

import app.entity.NotificationGroupEntity

class NotificationGroupSyncContinuation(
    private val repository: NotificationGroupRepository,
    private val list: ArrayList<NotificationGroupEntity>
) {
    suspend operator fun invoke() {
        repository.syncNotificationGroups(list)
    }
}
