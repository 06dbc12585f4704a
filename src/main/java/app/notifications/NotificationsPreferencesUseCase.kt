/*
 * The notification preferences as the older notification view model (app.account.NotificationsPreferencesViewModel2)
 * observes them: the signed-in Rooms user's stored preferences by section and delivery method, each time the user is
 * saved (the platform keeps them for messages, so a section it does not keep reads as absent).
 */
package app.notifications

import app.messaging.NotificationSettings
import app.preferences.notificationPreferences
import app.rooms.RoomsUserStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotificationsPreferencesUseCase(val repository: NotificationsPreferencesRepository)

class NotificationsPreferencesRepository(val dataSource: NotificationsPreferencesDataSource)

class NotificationsPreferencesDataSource(private val roomsUser: RoomsUserStore) {
    fun observePreferences(): Flow<NotificationSettings> = roomsUser.load().notificationPreferences().map(NotificationSettings::of)
}
