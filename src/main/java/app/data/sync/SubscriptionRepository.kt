/*
 * Subscribes this device to a notification group of the client's schools or drops the
 * subscription. A 404 (the server does not know the device) is a Failure with NotFoundError, so the
 * caller can register the device first; any other refusal a Failure with the status code.
 */
package app.data.sync

import app.core.network.NotFoundError
import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.Success
import app.notifications.api.NotificationGroupsApi
import app.notifications.model.NotificationGroup
import retrofit2.Response

class SubscriptionRepository(private val api: NotificationGroupsApi) {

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
