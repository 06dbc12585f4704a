package app.background.session

import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsTracker
import app.badges.BadgeSubscriptionHandler
import app.chat.flow.BitSetBody
import app.chat4.LiveFeedDataSourceFactory
import app.counters.BadgeCounter
import app.eventbus.EventViewModel
import app.flows.mapData
import app.forms.GetFormsByIdUseCase
import app.intents.ApolloBuilder
import app.locale3.LocaleManager
import app.sections.GetChannelUseCase
import app.support.Cache
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.AccountUseCase

class SchoolHomeViewModel(
    analytics: AnalyticsTracker,
    badgesNotifier: BadgeSubscriptionHandler,
    getCurrentSchoolUseCase: ApolloBuilder,
    setCurrentSection: GetChannelUseCase,
    getCurrentLocaleUseCase: LocaleManager,
    getAuthUserUseCase: Cache,
    dataSourceFactory: LiveFeedDataSourceFactory,
    getSubscriptionsUseCase: AccountUseCase,
    getFormsByIdUseCase: GetFormsByIdUseCase,
    getSchoolsUseCase: BitSetBody,
) : EventViewModel<MoreScreenState, Any>() {

    /**
     * Read when a flow emits, so it reflects the state at that moment.
     */
    private val currentState: MoreScreenState
        get() = state.value

    /**
     * Each handler is subscribed before the flow that dispatches its event is launched.
     */
    init {
        subscribe<SectionClickEvent> { dataSourceFactory.clickSection(it.section) }
        subscribe<ClickSection> { setCurrentSection.setHomeSection(it.section) }
        // DataUpdate events are accepted but change no state.
        subscribe<DataUpdate> {}

        subscribe<FormClick> { event ->
            getFormsByIdUseCase(event.formId) { updateState { copy(url = it.url) } }
        }

        subscribe<OpenLinkEvent> { event ->
            updateState { copy(openWebsite = event.url) }
        }

        // combine emits only after all three flows have emitted once, then again on any change;
        // distinctUntilChanged stops repeated values from dispatching again.
        combine(
            getAuthUserUseCase.observeUser().distinctUntilChanged(),
            getCurrentLocaleUseCase.observeLocale().distinctUntilChanged(),
            getSubscriptionsUseCase.observeSubscriptions().distinctUntilChanged(),
        ) { user, locale, subscriptionsSummary ->
            dispatch(DataUpdate(user, locale, subscriptionsSummary))
        }
            .launchIn(viewModelScope)

        subscribe<BadgesEvent> {
            updateState { copy(badges = it.badges) }
        }

        subscribe<ErrorEvent> { event ->
            analytics.exception(event, isFatal = false)
        }

        subscribe<SetSchoolLogo> { event ->
            updateState { copy(schoolLogo = event.url) }

        }

        badgesNotifier.badges.onEach { dispatch(BadgesEvent(it)) }.launchIn(viewModelScope)

        getCurrentSchoolUseCase.onItemAppeared().distinctUntilChanged().onEach { school ->
            updateState { copy(schoolName = school.name) }
        }.launchIn(viewModelScope)

        // Null entries are dropped, and the logo is matched by name against the school name held
        // at that moment; a list that arrives before the name sets no logo until it emits again.
        getSchoolsUseCase.observeSchools()
            .distinctUntilChanged()
            .mapData()
            .onEach { schools ->
                schools.mapNotNull { it }.find { it.name == currentState.schoolName }?.let { school ->
                    dispatch(SetSchoolLogo(school.logoUrl))
                }
            }
            .launchIn(viewModelScope)
    }

    override fun createInitialState(): MoreScreenState = MoreScreenState(
        "",
        emptyFlow(),
        "",
        true,
        false,
        BadgeCounter.Empty
    )
}
