package app.school

import androidx.lifecycle.viewModelScope

import app.badges.BadgeSubscriptionHandler

import schoolsusecase.GetSchoolsUseCase

import app.eventbus.EventViewModel


import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Global messages view model. Keeps the organization logo and the badge indicator of the screen
 * state up to date.
 *
 * @param badgesNotifier source of badge updates.
 * @param getSchoolsUseCase source of the schools the organization logo is taken from.
 */
@HiltViewModel
internal class GlobalMessagesViewModel @Inject constructor(
    badgesNotifier: BadgeSubscriptionHandler,
    getSchoolsUseCase: GetSchoolsUseCase
) : EventViewModel<GlobalMessagesScreenState, Any>() {

    /**
     * Each source only sends an event; state is changed only inside the subscribed handlers.
     */
    init {
        subscribe(BadgesChanged::class.java) { event ->
            updateState { copy(hasBadges = event.hasBadges) }
        }
        badgesNotifier.badgeStateHolder
            .onEach { hasBadges -> sendEvent(BadgesChanged(hasBadges)) }
            .launchIn(viewModelScope)
        subscribe(LoadSchoolLogo::class.java) { event ->
            updateState { copy(organizationLogo = event.url) }
        }
        // An empty school list or a missing logo yields an empty url, which replaces any earlier
        // logo.
        getSchoolsUseCase.execute().wrapHandler()
            .onEach { schools -> sendEvent(LoadSchoolLogo(schools?.firstOrNull()?.logoUrl.orEmpty())) }
            .launchIn(viewModelScope)
    }

    /**
     * No logo and no badge until the sources emit.
     */
    override fun createInitialState(): GlobalMessagesScreenState =
        GlobalMessagesScreenState(organizationLogo = "", hasBadges = false)
}
