package app.behavior

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import app.analytics.AnalyticsTracker
import app.classes.GetCurrentClassUseCase
import app.eventbus.EventViewModel
import app.auth.GetAuthUserUseCase
import app.analytics3.AnalyticsCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map

class MediaSessionHandler(
    analytics: AnalyticsTracker,
    getAuthUser: GetAuthUserUseCase,
    getCurrentClassUseCase: GetCurrentClassUseCase
) : EventViewModel<BehaviorPageState, Any>() {
    /**
     * Starts with no sections, OVERVIEW selected and the ALL_CLASSES filter.
     */
    override fun createInitialState(): BehaviorPageState {
        return BehaviorPageState(
            availableSections = emptyList(),
            selectedSection = Section.OVERVIEW,
            selectedFilter = ClassFilter.ALL_CLASSES
        )
    }

    init {
        // The page of another class starts again at the overview, and each class's page counts as
        // one view of it.
        getCurrentClassUseCase.repository.currentClass.map { it.value.roomId }.distinctUntilChanged().onEach { roomId ->
            if (roomId.isEmpty()) return@onEach
            setState { copy(selectedSection = availableSections.firstOrNull() ?: Section.OVERVIEW) }
            analytics.analytics.logEvent("behavior_viewed", mapOf("room_id" to roomId), AnalyticsCallback)
        }.launchIn(viewModelScope)
        onEvent<OnSectionSelected> { setState { copy(selectedSection = it.section) } }
        onEvent<OnFilterSelected> { setState { copy(selectedFilter = it.filter) } }

        // Observe the authenticated user for as long as the view model lives: the notes are a
        // guardian's (they are the current ward's), so only a guardian's page has that section.
        val authUserFlow = getAuthUser.userFlow().map { it?.isGuardian == true }.distinctUntilChanged()
        (authUserFlow.onEach({ showNotes ->
            val sections = listOfNotNull(Section.OVERVIEW, Section.NOTES.takeIf { showNotes }, Section.ACTIVITY_LOG)
            setState { copy(availableSections = sections, selectedSection = sections.first()) }
        })).launchIn(this.viewModelScope)


    }


}
