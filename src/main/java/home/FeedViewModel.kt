/*
 * Drives the feed screen state by turning each observed source into an event and reducing that
 * event in a matching handler. Badge lists, subscriptions with the user, and the current school
 * arrive as flows launched in viewModelScope. Each emission is sent as an event, and the subscribe
 * block for that event type copies one field into FeedScreenState. The selected tab changes only
 * when an OptionClickListener event arrives.
 */
package home

import androidx.lifecycle.viewModelScope
import app.badges.BadgeSubscriptionHandler
import app.eventbus.EventViewModel
import app.intents.FetchStudentNotesUseCase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.subscriptions.FetchSubscriptionsUseCase
import app.auth.GetAuthUserUseCase

class FeedViewModel(
    badgesNotifier: BadgeSubscriptionHandler,
    user: GetAuthUserUseCase,
    subscriptions: FetchSubscriptionsUseCase,
    getCurrentSchoolUseCase: FetchStudentNotesUseCase,
) : EventViewModel<FeedScreenState, Any>() {
    init {
        subscribe<MultipleChoiceViewHolder> {
            setState { copy(hasBadges = it.hasBadges) }
        }

        badgesNotifier.badges
            .onEach { sendEvent(MultipleChoiceViewHolder(it)) }
            .launchIn(viewModelScope)

        subscribe<SetRoomsBadges> {
            // Any non-empty list sets the flag, and an empty list clears it.
            setState { copy(hasRoomsBadges = it.badges.isNotEmpty()) }
        }

        badgesNotifier.roomsBadges
            .onEach { sendEvent(SetRoomsBadges(it)) }
            .launchIn(viewModelScope)

        subscribe<SetSections> {
            setState { copy(tabs = it.toTabs()) }
        }
        // combine emits only after both flows have emitted once, then again on any later emission
        // from either, so tabs stay empty until both the subscriptions and the user are known.
        combine(
            subscriptions.observeSubscriptions(),
            user.observeUser(),
        ) { featureSubscriptions, user ->
            sendEvent(SetSections(featureSubscriptions, user))
        }.launchIn(viewModelScope)

        subscribe<OptionClickListener> {
            setState { copy(selectedTab = it.tab) }
        }

        subscribe<OnCurrentSchoolChanged> {
            setState { copy(organizationLogo = it.school.logo) }
        }

        getCurrentSchoolUseCase.observe()
            .onEach { sendEvent(OnCurrentSchoolChanged(it)) }
            .launchIn(viewModelScope)
    }

    override fun createInitialState(): FeedScreenState {
        return FeedScreenState(
            hasBadges = false,
            hasRoomsBadges = false,
            tabs = persistentListOf(),
            selectedTab = null,
            organizationLogo = ""
        )
    }
}
