/*
 * Sets up a view model for school posts whose initial state is SchoolPostsState(null, false, 0L).
 * On creation it subscribes to three event types and wires two collectors into this model: one fed
 * by the current-school stream, one by the locale stream. When the saved state holds a school id,
 * it also starts a job that selects that school. Both collectors and the job are given the scope
 * returned by e0_2.k(this).
 */
package school

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import app.analytics.AnalyticsTracker
import app.chat4.SyncRepository
import app.eventbus.EventViewModel
import app.intents.FetchStudentNotesUseCase
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import section.GetChannelUseCase
import usecase.SetCurrentSchoolUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.StateFlow
import app.analytics3.AnalyticsCallback

class ClassFilterViewModel(
    analytics: AnalyticsTracker,
    schoolsNotificationsPagingFactory: SyncRepository,
    getCurrentSchoolUseCase: FetchStudentNotesUseCase,
    setCurrentSectionUseCase: GetChannelUseCase,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
    savedStateHandle: SavedStateHandle,
    setCurrentSchool: SetCurrentSchoolUseCase,
) : EventViewModel<SchoolPostsState, Any>(), MemberAddedState {
    init {
        // DefaultAction events go to onRightSlideAction together with the SyncRepository received
        // as schoolsNotificationsPagingFactory.
        this.subscribe<DefaultAction> {
            onRightSlideAction(
                action = it,
                syncRepository = schoolsNotificationsPagingFactory,
            )
        }

        // Analytics gets the current state alongside each ClassFilterEvent.
        this.subscribe<ClassFilterEvent> { analytics.onClassFilterAction(state, it) }

        // Only the state of each DateTimeViewHolder event is passed on.
        this.subscribe<DateTimeViewHolder> { onClassChangedEvent(it.state) }

        // Current-school updates pass through t_2.n before reaching NotificationsCountCollector,
        // which is also handed this view model.
        (
            (
                getCurrentSchoolUseCase.observeCurrentSchool().distinctUntilChanged()).onEach(
                NotificationsCountCollector(setCurrentSectionUseCase, this) as suspend (Any?) -> Unit)).launchIn(
            this.viewModelScope)

        (
            (
                getCurrentLocale.observeLocales()).onEach(
                LastSeenChangeCollector(getDefaultLocaleUseCase, this) as suspend (Any?) -> Unit)).launchIn(
            this.viewModelScope)

        // Select the school given in the saved state, if any
        savedStateHandle.get<Long>("school_id")?.let { SchoolId(it) }?.let {
            // This step runs only when "school_id" is present. The Long is wrapped in SchoolId
            // before the job receives it.
            (this.viewModelScope).launch(block = SchoolSelectionJob(setCurrentSchool, it) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    override fun createInitialState(): SchoolPostsState =
        SchoolPostsState(null, false, 0L)

    /** The collectors above hand their events in here. */
    override fun invoke(event: Any) = sendEvent(event)

    /**
     * A new current school: its posts start over; the list pages through syncRepository.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onRightSlideAction(action: DefaultAction, syncRepository: SyncRepository) {
        setState { copy(notifications = null, organizationId = action.schoolId) }
    }

    private fun onClassChangedEvent(isTranslated: Boolean) {
        setState { copy(isTranslatedByGoogleVisible = isTranslated) }
    }

    private fun AnalyticsTracker.onClassFilterAction(state: StateFlow<SchoolPostsState>, event: ClassFilterEvent) {
        val attrs = mapOf("organization_id" to state.value.organizationId, "content_filter" to "all_media")
        analytics.logEvent("notification_center_viewed", attrs, AnalyticsCallback)
    }

}
