/*
 * What the thread screen's schedule menu item and action buttons read of the view model under their
 * own names: the thread's notification schedules and whether they go along to the thread info; the
 * away banner's flag and the schedules' loading.
 */
package app.chat.thread

import app.assignment.listeners.schedules
import app.assignment.listeners.schedulesFlag
import chat.api.NotificationScheduleApi
import com.branelor.chat.provider.domain.models.NotificationSchedule
import com.branelor.chat.ui.models.ThreadUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The thread's notification schedules once loaded (null before); the same flow the thread row's tap reads. */
internal val ChatThreadViewModel.notificationSchedules: MutableStateFlow<List<NotificationSchedule>?>
    get() = schedules

/** Whether the notification schedules are loaded and go along to the thread info, as a flag holder. */
internal val ChatThreadViewModel.scheduleEnabled: ScheduleFlag
    get() = ScheduleFlag(schedulesFlag)

/** A flag of the thread screen; flow holds its current value. */
class ScheduleFlag(val flow: StateFlow<Boolean>)

/** Whether the away banner shows the participants' away messages: the Rooms office-hours flag. */
internal val ChatThreadViewModel.isAwayMessageEnabled: StateFlow<Boolean>
    get() = MutableStateFlow(flagManager.isOfficeHoursEnabled)

/**
 * Asks the notification schedules API (getNotificationSchedulesUseCase's primary) for the away state
 * of [thread]'s participants other than [currentUserId] and puts it in notificationSchedules; the
 * flag off, or a failed call, leaves them as they were.
 */
internal suspend fun ChatThreadViewModel.loadNotificationSchedules(thread: ThreadUI, currentUserId: String) {
    if (!isAwayMessageEnabled.value) return
    val userIds = thread.recipients.map { it.userId }.filter { it.isNotEmpty() && it != currentUserId }
    if (userIds.isEmpty()) return
    val api = getNotificationSchedulesUseCase.primary as NotificationScheduleApi
    val body = runCatching { api.getNotificationSchedules(userIds).body() }.getOrNull() ?: return
    notificationSchedules.value = body.notificationSchedules.orEmpty().map { dto ->
        NotificationSchedule(
            id = dto.id.orEmpty(),
            userId = dto.userId.orEmpty(),
            pauseAwayMessage = dto.pauseAwayMessage.orEmpty(),
            afterHoursAwayMessage = dto.afterHoursAwayMessage.orEmpty(),
            pausedAt = dto.pausedAt.orEmpty(),
            pausedUntil = dto.pausedUntil.orEmpty(),
            timeZone = dto.timeZone.orEmpty(),
            reachabilityStatus = dto.reachabilityStatus.orEmpty(),
        )
    }
}
