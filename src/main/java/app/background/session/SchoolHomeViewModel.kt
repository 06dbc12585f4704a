/*
 * Builds the school home menu state by turning data streams into events and events into state
 * changes. Flows for the signed-in user, locale, subscriptions, badge count and current school are
 * collected in viewModelScope, and each emission is dispatched as an event. Handlers registered
 * with subscribe in init then copy the matching fields into MoreScreenState. The current school is
 * found by matching the cached school list against the observed current id, and that same flow
 * also supplies the section list held in the initial state.
 */
package app.background.session

import androidx.lifecycle.viewModelScope
import app.auth.GetAuthUserUseCase
import app.badges.BadgeSubscriptionHandler
import app.eventbus.EventViewModel
import app.locale3.LocaleManager
import app.school.cache.SchoolCache
import app.sections.GetChannelUseCase
import app.subscriptions.FetchSubscriptionsUseCase
import currentschool.GetCurrentSchoolUseCase
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import result.Success
import school.model.School

class SchoolHomeViewModel(
    badgesNotifier: BadgeSubscriptionHandler,
    getCurrentSchoolUseCase: GetCurrentSchoolUseCase,
    setCurrentSection: GetChannelUseCase,
    getCurrentLocaleUseCase: LocaleManager,
    getAuthUserUseCase: GetAuthUserUseCase,
    getSubscriptionsUseCase: FetchSubscriptionsUseCase,
    getSchoolsUseCase: SchoolCache,
) : EventViewModel<MoreScreenState, SchoolHomeEvent>() {

    /**
     * The current school from the cached list; null until one is chosen and loaded.
     */
    private val currentSchool: Flow<School?> =
        combine(getSchoolsUseCase.load(), getCurrentSchoolUseCase.observeCurrentSchoolId()) { schools, schoolId ->
            schools?.firstOrNull { it.id == schoolId }
        }.distinctUntilChanged()

    init {
        subscribe<ClickSection> { setCurrentSection.setHomeSection(it.section) }
        // DataUpdate has an empty handler, so dispatching it changes no state here.
        subscribe<DataUpdate> {}

        // The form picked in the menu, for the screen to open once.
        subscribe<FormClick> { event ->
            updateState { copy(formClick = triggered(event.formId)) }
        }

        // combine emits only after all three sources have emitted once. The subscriptions flow
        // emits a single value, so later DataUpdate events come only from user or locale changes,
        // and each reuses that first summary.
        combine(
            getAuthUserUseCase().map { (it as? Success)?.data }.distinctUntilChanged(),
            getCurrentLocaleUseCase.observeLocale().distinctUntilChanged(),
            flow { emit((getSubscriptionsUseCase() as? Success)?.data) },
        ) { user, locale, subscriptionsSummary ->
            dispatch(DataUpdate(user, locale, subscriptionsSummary))
        }
            .launchIn(viewModelScope)

        subscribe<BadgesEvent> {
            updateState { copy(hasBadges = it.hasBadges) }
        }

        subscribe<SetSchoolLogo> { event ->
            updateState { copy(organizationLogo = event.url) }
        }

        // A null badge state counts as zero, so hasBadges is true only for a count of one or more.
        badgesNotifier.totalBadgesState.onEach { dispatch(BadgesEvent((it?.count ?: 0) > 0)) }.launchIn(viewModelScope)

        // A school without a logo, or no school yet, clears the logo.
        currentSchool.onEach { school -> dispatch(SetSchoolLogo(school?.logoUrl.orEmpty())) }.launchIn(viewModelScope)
    }

    /**
     * The menu lists the current school's sections.
     */
    override fun createInitialState(): MoreScreenState = MoreScreenState(
        "",
        currentSchool.map { it?.sections.orEmpty() },
        "",
        true,
        false,
        consumed()
    )
}
