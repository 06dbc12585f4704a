// What loading the notification schedules gives: the schedules, or a failure (not found or other).
package scheduleresult

data class ScheduleSuccess(val schedules: Any?)

data class ScheduleFailure(val error: Any)

/** The server has no schedules for the user (404). */
data object ScheduleNotFound

/** Any other failure. */
data object ScheduleError
