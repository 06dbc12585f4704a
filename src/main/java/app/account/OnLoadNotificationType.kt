/*
 * Wraps the NotificationType to load in a ThreadEvent data class.
 */
package app.account

data class OnLoadNotificationType(
    val notificationType: NotificationType,
) : ThreadEvent
