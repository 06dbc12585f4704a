/*
 * Extension on ChatSheetState that maps a notification type to its notification category and
 * saves, in the view model's coroutine scope, an SMS preference for that category with the flag
 * true and a null last argument.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.messaging.NotificationCategory
import app.messaging.NotificationChannel
import app.messaging.NotificationPreference
import kotlinx.coroutines.launch

internal fun ChatSheetState.saveNotificationPreference(notificationType: NotificationType) {
    viewModelScope.launch {
        // The when is used as a value and has no else branch, so every NotificationType needs its
        // own mapping here.
        val category = when (notificationType) {
            NotificationType.MESSAGES -> NotificationCategory.MESSAGES
            NotificationType.ANNOUNCEMENTS -> NotificationCategory.ANNOUNCEMENTS
        }
        val preference = NotificationPreference(
            category,
            NotificationChannel.SMS,
            true,
            null
        )
        // The save runs inside the launched coroutine, so the caller returns before it finishes.
        saveNotificationsPreferencesUseCase.saveSettings(preference)
    }
}
