/*
 * Keeps the loading, error and permission-text state for the notifications preferences page. The
 * state changes through subscribed events and through three streams started in init. RoomSyncEvent
 * sets showLoading and showError as a pair for each sync phase. The auth user and rooms user
 * streams are unwrapped with wrapHandler and getOrNull and clear showLoading and loadingAnimation
 * only when a value is present. Any change to stored preferences clears showError.
 */
package app.account

import androidx.lifecycle.viewModelScope
// The page's own state and permission texts, under the names this view model was written with.
import app.account.NotificationsPermissionTexts as OnNotificationsEnabledReceived
import app.account.PreferencesPageState as AnnouncementNotificationScreenState
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.eventbus.EventViewModel
import app.chat.organization.getOrNull
import app.chat.organization.wrapHandler
import app.auth.GetAuthUserUseCase
import app.support.Cache
import app.flags.FlagManager
import rooms.CacheStore
import usecase.PreferenceUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NotificationsPreferencesViewModel(
    private val analytics: AnalyticsTracker,
    getRoomsUser: CacheStore,
    private val flagManager: FlagManager,
    getAuthUser: GetAuthUserUseCase,
    getNotificationsPreferencesUseCase: PreferenceUseCase,
    private val saveNotificationsPreferencesUseCase: PreferenceUseCase
) : EventViewModel<AnnouncementNotificationScreenState, Any>() {


    override fun createInitialState(): AnnouncementNotificationScreenState {
        // Every flag starts false and both texts start empty, so the page shows no spinner, error
        // or permission text until an event arrives.
        return AnnouncementNotificationScreenState(
            showLoading = false,
            showError = false,
            loadingAnimation = false,
            showGroups = false,
            permissionTitle  = "",
            permissionSubTitle = ""
        )
    }

    init {

        // Both permission texts are replaced together from the received event.
        subscribe<OnNotificationsEnabledReceived> {
            updateState {
                copy(permissionTitle = it.title,
                    permissionSubTitle = it.subTitle)
            }
        }
        // This event only reports a screen view to analytics and leaves the state as it is.
        subscribe<ContactsSyncParams> {
            analytics.dispatch(AnalyticsEvent.ViewProfileSettingsScreen)
        }

        subscribe<RoomSyncEvent> {
            // Started shows loading and hides the error, Failed swaps them, Finished clears both,
            // and any other value changes nothing.
            when (it.roomSync) {
                RoomSyncEvent.Started -> {
                    updateState { copy(showLoading = true, showError = false) }
                }
                RoomSyncEvent.Failed -> {
                    updateState { copy(showLoading = false, showError = true) }
                }
                RoomSyncEvent.Finished -> {
                    updateState { copy(showLoading = false, showError = false) }
                }
                else -> {}
            }
        }

        // Receiving the rooms user clears only loadingAnimation; showLoading is left to the auth
        // user stream.
        subscribe<OnRoomsUserReceived2> {
            updateState {
                copy(loadingAnimation = false)
            }

        }

        subscribe<ErrorDismissed> {
            updateState { copy(showError = false) }
        }

        wrapHandler(
            getAuthUser.currentUser()
        ).onEach {
            // A null from getOrNull leaves showLoading as it was, so the spinner can stay on if
            // the user never loads.
            getOrNull(it)?.let {
                updateState { copy(showLoading = false) }
            }
        }.launchIn(viewModelScope)

        wrapHandler(
            getRoomsUser.currentRooms()
        ).onEach {
            // As with the auth user, loadingAnimation is cleared only when the rooms user is
            // present.
            getOrNull(it)?.let {
                updateState { copy(loadingAnimation = false) }
            }
        }.launchIn(viewModelScope)

        // showError is cleared on any emitted preference change, whatever the new values are.
        getNotificationsPreferencesUseCase.repository.preferences.changes()
            .onEach {
                updateState { copy(showError = false) }
            }.launchIn(viewModelScope)

    }
}
