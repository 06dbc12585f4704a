/*
 * What TimeZoneViewModel (the time zone page) is handed from outside: the signed-in user's profile,
 * which the first commit's UserProfileCollector turns into UserTimeZoneReceived, so the page marks
 * the user's zone when it opens. The zone is the one last saved on this device, else the one the
 * platform holds for the signed-in Rooms user.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.auth.local.UserSettings
import app.messaging.UserProfile
import app.rooms.RoomsUserStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import result.Success

/** Starts the page's user profile flow in its scope; returns the view model. */
@Suppress("UNCHECKED_CAST")
fun withUserTimeZone(viewModel: TimeZoneViewModel, roomsUsers: RoomsUserStore): TimeZoneViewModel = viewModel.apply {
    roomsUsers.load()
        .mapNotNull { user ->
            userRepository.local.settings.preferences[UserSettings.TIME_ZONE]
                ?: (user as? Success)?.result?.timeZone?.takeIf { it.isNotEmpty() }
        }
        .distinctUntilChanged()
        .map { UserProfile(it) }
        .onEach(UserProfileCollector(this, null) as suspend (UserProfile) -> Unit)
        .launchIn(viewModelScope)
}
