/*
 * What the thread screen's schedule menu item and action buttons read of the view model under their
 * own names: the thread's notification schedules and whether they go along to the thread info.
 */
package app.chat.thread

import app.assignment.listeners.schedules
import app.assignment.listeners.schedulesFlag
import com.branelor.chat.provider.domain.models.NotificationSchedule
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
