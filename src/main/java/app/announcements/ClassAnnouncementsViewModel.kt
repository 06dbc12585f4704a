/*
 * Drives the class announcements screen as an event-driven view model. Each
 * ClassAnnouncementsAction class is bound to one handler through subscribe, and onAction forwards
 * actions into sendEvent. Badge updates and locale changes arrive as flows collected in
 * viewModelScope and come back in as OnBadgesReceived and SetTranslated actions. On creation it
 * sends RefreshAnnouncements and, when saved state holds an "announcement_id", an OnArgsPresent
 * that wraps it. State starts as an empty ClassAnnouncementsState and is read through
 * currentState.
 */
package app.announcements

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.badges.BadgeSubscriptionHandler
import app.eventbus.EventViewModel
import app.chat4.IdentityStore
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import mapping.ModelMapper
import app.streams.StreamRemoteSource
import app.continuations.UnreadCountFetcher
import com.branelor.notification.center.ui.ClassAnnouncementsState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ClassAnnouncementsViewModel(
    val analytics: AnalyticsTracker,
    classAnnouncementsPagingFactory: IdentityStore,
    markAllAsSeenUseCase: StreamRemoteSource,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
    badgesNotifier: BadgeSubscriptionHandler,
    getAnnouncementById: UnreadCountFetcher,
    savedStateHandle: SavedStateHandle,
    val mapper: ModelMapper
) : EventViewModel<ClassAnnouncementsState, ClassAnnouncementsAction>() {

    init {
        subscribe<RefreshAnnouncements> {
            refreshAnnouncements(classAnnouncementsPagingFactory)
        }
        subscribe<OnBadgesReceived> {
            badgesHandling(it.totalNotificationAnnouncements)
        }
        subscribe<OnFilterTypeChange> {
            filterAnnouncements(it.filter)
        }
        // Actions produced while observing snack bar effects are sent back into this view model's
        // own event stream.
        subscribe<ObserveEffects> {
            observeEffects(it.snackBar) { action ->
                sendEvent(action)
            }
        }
        subscribe<SetTranslated> {
            setTranslated(it.showTranslated)
        }
        subscribe<OnSelectedItem> {
            setSelectedItem(it.item)
        }
        subscribe<AnnouncementEvent> {
            announcementEvent()
        }

        // Each emitted badge state is wrapped in OnBadgesReceived, so badge counts pass through
        // the same dispatch as user actions. Collection ends when viewModelScope is cancelled.
        badgesNotifier.badgeStateHolder
            .onEach { onAction(OnBadgesReceived(it)) }
            .launchIn(viewModelScope)

        // LocaleChangeCoroutine compares each emitted locale code with the default one and sends
        // SetTranslated with the result.
        getCurrentLocale.observeLocales()
            .onEach(LocaleChangeCoroutine(getDefaultLocaleUseCase, this)::invoke)
            .launchIn(viewModelScope)

        sendEvent(RefreshAnnouncements)

        // This handler is registered before the saved-state check below sends OnArgsPresent.
        subscribe<OnArgsPresent> {
            getAnnouncementByIdEvent(
                getAnnouncementById, it.args.announcementId
            )
        }

        // Only a non-null String under this key produces OnArgsPresent. A missing key sends
        // nothing.
        savedStateHandle.get<String>("announcement_id")?.let {
            sendEvent(OnArgsPresent(ClassAnnouncementsArgs(announcementId = it)))
        }

        // The MarkAllAsSeen handler is registered only after the initial events above have been
        // sent.
        subscribe<MarkAllAsSeen> {
            markAllAsSeen(markAllAsSeenUseCase)
        }
    }

    /**
     * Reads stateFlow.value on every access rather than keeping a copy.
     */
    val currentState: ClassAnnouncementsState get() = stateFlow.value

    /** Hands [action] to the handler subscribed to its class. */
    fun onAction(action: ClassAnnouncementsAction) = sendEvent(action)

    override fun createInitialState(): ClassAnnouncementsState {
        return ClassAnnouncementsState()
    }

    /** Named by the merged action app.actions2.ActionDispatcher, which reads the state through it. */
    companion object
}
