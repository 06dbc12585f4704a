/*
 * Keeps the organization state current from two sources: events posted to the view model, and
 * use-case flows collected in viewModelScope. Every handler reads the latest state, copies it with
 * one field changed, and sets the copy. This leaves the other fields as they were, as long as each
 * read comes right before its write. Favorites arrive both from MarkAsFavorite, which appends one
 * school, and from the subscriptions flow, which replaces the whole list on each emission.
 */
package school2

import app.analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.eventbus.EventViewModel
import app.intents.ApolloBuilder
import app.sync3.SharedDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import schoolsettings.SetCurrentSchoolUseCase
import schoolsettings.SetSchoolFavouriteUseCase
import schoolsusecase.GetSchoolSubscriptionsUseCase
import schoolsusecase.GetSchoolsUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlin.properties.ReadOnlyProperty

class DocumentsViewModel(
    analytics: AnalyticsTracker,
    getSchoolsUseCase: GetSchoolsUseCase,
    getCurrentSchoolUseCase: ApolloBuilder,
    getSubscriptionsUseCase: GetSchoolSubscriptionsUseCase,
    setCurrentSchool: SetCurrentSchoolUseCase,
    setSchoolFavourite: SetSchoolFavouriteUseCase,
    getDefaultSchoolIdUseCase: SharedDelegate
) : EventViewModel<OrganizationManagementState, Any>() {

    init {
        /**
         * The getter has no backing field and reads stateFlow.value on every access, so each handler
         * copies from the newest state.
         */
        // A local property, since the base class's own state member is the state flow.
        val state by ReadOnlyProperty<Any?, OrganizationManagementState> { _, _ -> stateFlow.value }
        subscribe<SetOrganizations> { setState(state.copy(organizations = it.organizations)) }
        wrapHandler(getSchoolsUseCase.execute().filterNotNull())
            .onEach { organizations -> setState(state.copy(organizations = organizations)) }
            .launchIn(viewModelScope)
        subscribe<LoadSelectedOrganization> { setState(state.copy(selectedOrg = it.currentSchool)) }
        getCurrentSchoolUseCase.currentSchool()
            .onEach { selectedOrg -> setState(state.copy(selectedOrg = selectedOrg)) }
            .launchIn(viewModelScope)
        subscribe<SetSource> { setState(state.copy(source = it.source.name)) }
        subscribe<OnSearch> { setState(state.copy(query = it.query)) }
        subscribe<OnDone> { setState(state.copy(query = "")) }
        // The list plus operator adds the school without a duplicate check, so posting the same
        // school twice lists it twice until the subscriptions flow replaces the list.
        subscribe<MarkAsFavorite> { setState(state.copy(favorites = state.favorites + it.organization)) }
        subscribe<ContentType> { setSchoolFavourite(it.school) }
        // Each event flips seeAll, so two events in a row bring it back to its earlier value.
        subscribe<ToggleSeeAll> { setState(state.copy(seeAll = !state.seeAll)) }
        getDefaultSchoolIdUseCase.getDefaultSchoolId()
            .onEach { schoolId -> setState(state.copy(defaultOrganization = schoolId)) }
            .launchIn(viewModelScope)
        subscribe<SetDefaultOrganization> { setState(state.copy(defaultOrganization = it.defaultSchool)) }
        getSubscriptionsUseCase.getFlow()
            .onEach { subscriptions -> setState(state.copy(favorites = subscriptions)) }
            .launchIn(viewModelScope)
        // This only calls the use case; selectedOrg in the state changes only when another handler
        // or the current-school flow sets it.
        subscribe<SetSelectedOrganization> { setCurrentSchool(it.organization) }
    }

    /**
     * Starting state: nothing selected, empty lists, empty source and query, and both flags off.
     */
    override fun createInitialState() = OrganizationManagementState(
        selectedOrg = null,
        organizations = listOf(),
        defaultOrganization = null,
        favorites = listOf(),
        source = "",
        query = "",
        isSchool = false,
        seeAll = false
    )
}
