/*
 * Changes the current notification device's membership in group groupId and reduces each outcome
 * to a GroupUpdateResult. invoke first loads the device. With forceRefresh false it unsubscribes;
 * otherwise it fetches the group list through getResult, picks the entry whose id equals deviceId
 * and subscribes with that entry. A missing device, a failed list or an unmatched id gives
 * UNKNOWN, and success gives GroupUpdated.
 */
package app.chat.flow

import app.core.extensions.isSuccess
import app.core.network.ApiError
import app.core.network.NotFoundError
import app.core.result.Success
import app.data.sync.SubscriptionRepository
import app.notifications.model.NotificationDevice
import app.notifications.model.NotificationGroup
import app.notifications.usecase.GetNotificationDeviceUseCase

class LoadDeviceGroupsUseCase(
    val groupId: Long,
    val repository: SubscriptionRepository,
    val getNotificationGroupsUseCase: BitSetBody,
    val getNotificationDeviceUseCase: GetNotificationDeviceUseCase
) {

    suspend operator fun invoke(deviceId: Long, forceRefresh: Boolean): GroupUpdateResult {
        val deviceResult = getNotificationDeviceUseCase.invoke()
        if (deviceResult !is Success<*>) {
            return FailureResult(FailureReason.UNKNOWN)
        }
        val result = if (!forceRefresh) {
            repository.unsubscribeFromGroup(groupId, deviceId, (deviceResult.data as NotificationDevice).id)
        } else {
            val groupsResult = getNotificationGroupsUseCase.getResult()
            if (groupsResult !is Success<*>) {
                return FailureResult(FailureReason.UNKNOWN)
            }
            val device = (groupsResult.data as Iterable<*>).firstOrNull { (it as NotificationGroup).id == deviceId } as NotificationGroup?
                ?: return FailureResult(FailureReason.UNKNOWN)
            repository.subscribeToGroup(groupId, (deviceResult.data as NotificationDevice).id, device)
        }
        // Any unsuccessful result is cast to ApiError, and only a NotFoundError inside it becomes
        // NOT_FOUND.
        if (!isSuccess(result)) {
            return FailureResult(
                if ((result as ApiError).error is NotFoundError) FailureReason.NOT_FOUND else FailureReason.UNKNOWN
            )
        }
        return GroupUpdated
    }

    /** Subscribes this device to the group [groupHash] (the group's id) or, with subscribe false, drops it. */
    suspend fun loadDeviceGroups(groupHash: Long, subscribe: Boolean): GroupUpdateResult = invoke(groupHash, subscribe)
}
