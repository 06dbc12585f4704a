/*
 * Gives the notification schedule API a name in this package.
 */
package scheduleapi

typealias ScheduleApi = chat.api.NotificationScheduleApi
