/*
 * The notification groups of the client's schools as this device sees them. getResult asks the
 * server again and hands the list to the collectors of asFlow too, so a subscription change shows
 * on the next read. Each list the server gives replaces the groups stored on the device ([groupsDao]).
 */
package app.notifications.usecase

import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.ResultUnit
import app.core.result.Success
import app.notifications.api.NotificationGroupsApi
import app.entity.NotificationGroupEntity
import app.notifications.model.NotificationGroup
import app.prefs.db.NotificationGroupRepository
import dao.syncNotificationGroupsInTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

class GetNotificationGroupsUseCase(
    private val api: NotificationGroupsApi,
    private val clientId: Long,
    private val deviceStore: NotificationDeviceStore,
    private val groupsDao: NotificationGroupRepository,
) {
    private val groups = MutableStateFlow<List<NotificationGroup>?>(null)

    suspend fun getResult(): ApiResponse<List<NotificationGroup>> {
        val response = runCatching { api.getNotificationGroups(clientId, deviceStore.deviceId) }.getOrNull()
        val body = response?.takeIf { it.isSuccessful }?.body() ?: return Failure(ResultUnit)
        groupsDao.syncNotificationGroupsInTransaction(ArrayList(body.map { NotificationGroupEntity(it.id, it.organizationId, it.name, it.subscribed) }))
        groups.value = body
        return Success(body)
    }

    /** The groups, loaded from the server when the first collector starts. */
    fun asFlow(): Flow<List<NotificationGroup>> =
        groups.onStart { if (groups.value == null) getResult() }.filterNotNull()
}
