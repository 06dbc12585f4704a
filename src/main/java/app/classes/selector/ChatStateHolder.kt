/*
 * Keeps the class-selector chat screen state as a ChatUiSnapshot that changes only through
 * intents. LoadRequest goes to ChatStateReducer. Badge notifications return as BadgesUpdate
 * intents, which copy the badges into state. SelectionChangedEvent stores the selected class id.
 * All flows run in viewModelScope and stop when the view model is cleared.
 */
package app.classes.selector

import androidx.lifecycle.viewModelScope
import app.badges.BadgeSubscriptionHandler
import classes.usecases.ChatRepository
import app.classes.usecases.GetGuardianWardsListUseCase
import app.eventbus.EventViewModel
import app.messages.contacts.ChatStateReducer
import app.support.Cache
import app.auth.GetAuthUserUseCase
import app.users.activeUserFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChatStateHolder(
    getAllClassesUseCase: ChatRepository,
    getAuthUser: GetAuthUserUseCase,
    getGuardianWardsList: GetGuardianWardsListUseCase,
    badgesNotifier: BadgeSubscriptionHandler
) : EventViewModel<ChatUiSnapshot, ChatIntent>() {

    override fun createInitialState() = ChatUiSnapshot("")

    init {
        subscribe<LoadRequest>(ChatStateReducer(getAllClassesUseCase, this, null))

        // combine waits until both the active user and the wards list have emitted, then emits a
        // new ChatClassesLoadedEvent whenever either one changes.
        combine(
            wrapHandler(getAuthUser.userFlow()).activeUserFlow(),
            getGuardianWardsList()
        ) { user, wards ->
            emitIntent(ChatClassesLoadedEvent(user, wards))
        }
            .launchIn(viewModelScope)

        subscribe<BadgesUpdate> {
            updateState {
                copy(badges = it.badges)
            }
        }

        badgesNotifier
            .badgeNotificationsState
            .onEach {
                emitIntent(BadgesUpdate(it))
            }
            .launchIn(viewModelScope)

        subscribe<SelectionChangedEvent> {
            updateState {
                copy(selectedClassId = it.selectedClassId)
            }
        }
    }
}
