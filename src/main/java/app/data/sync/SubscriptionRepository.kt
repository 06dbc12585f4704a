/*
 * The notification groups of the client's schools as this device ([devices]) gets them (each marked subscribed or
 * not; each list the server gives replaces the groups stored on the device, [groupsDao]), and subscribes this device to a notification group of the client's schools or drops the subscription. A 404
 * (the server does not know the device) is a Failure with NotFoundError, so the caller can register the device first;
 * any other refusal a Failure with the status code.
 */
package app.data.sync

import app.core.network.NotFoundError
import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.Success
import app.entity.NotificationGroupEntity
import app.notifications.api.NotificationGroupsApi
import app.notifications.model.NotificationGroup
import app.notifications.usecase.NotificationDeviceStore
import app.prefs.db.NotificationGroupRepository
import dao.syncNotificationGroupsInTransaction
import retrofit2.Response

class SubscriptionRepository(
    private val api: NotificationGroupsApi,
    private val devices: NotificationDeviceStore,
    private val groupsDao: NotificationGroupRepository,
) {

    suspend fun getNotificationGroups(clientId: Long): ApiResponse<List<NotificationGroup>> {
        val response = runCatching { api.getNotificationGroups(clientId, devices.deviceId) }.getOrElse { return Failure(it) }
        val groups = response.body()
        if (response.code() == 404) return Failure(NotFoundError)
        if (!response.isSuccessful || groups == null) return Failure(response.code())
        groupsDao.syncNotificationGroupsInTransaction(ArrayList(groups.map { NotificationGroupEntity(it.id, it.organizationId, it.name, it.subscribed) }))
        return Success(groups)
    }

    suspend fun subscribeToGroup(clientId: Long, deviceId: Long, group: NotificationGroup): ApiResponse<Unit> =
        result { api.subscribe(clientId, deviceId, group.id) }

    suspend fun unsubscribeFromGroup(clientId: Long, groupId: Long, deviceId: Long): ApiResponse<Unit> =
        result { api.unsubscribe(clientId, deviceId, groupId) }

    private suspend fun result(call: suspend () -> Response<Unit>): ApiResponse<Unit> {
        val response = runCatching { call() }.getOrElse { return Failure(it) }
        return when {
            response.isSuccessful -> Success(Unit)
            response.code() == 404 -> Failure(NotFoundError)
            else -> Failure(response.code())
        }
    }
}
