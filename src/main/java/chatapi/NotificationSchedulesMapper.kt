/*
 * Maps the notification schedules of the chat API (binding id 77).
 */
package chatapi

class NotificationSchedulesMapper
