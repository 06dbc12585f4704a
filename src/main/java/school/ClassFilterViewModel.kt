/*
 * Sets up a view model for school posts whose initial state is SchoolPostsState(null, false, 0L).
 * On creation it subscribes to three event types and wires two collectors into this model: one fed
 * by the current-school stream, one by the locale stream. When the saved state holds a school id,
 * it also starts a job that selects that school. Both collectors and the job are given the scope
 * returned by e0_2.k(this).
 */
package school

import Au.I_2
import Du.t_2
import Du.y_2
import app.analytics.AnalyticsTracker
import app.chat4.SyncRepository
import app.eventbus.EventViewModel
import app.intents.FetchStudentNotesUseCase
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import section.GetChannelUseCase
import usecase.SetCurrentSchoolUseCase
import y2.b0_2
import y2.e0_2

class ClassFilterViewModel(
    analytics: AnalyticsTracker,
    schoolsNotificationsPagingFactory: SyncRepository,
    getCurrentSchoolUseCase: FetchStudentNotesUseCase,
    setCurrentSectionUseCase: GetChannelUseCase,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
    savedStateHandle: b0_2,
    setCurrentSchool: SetCurrentSchoolUseCase,
) : EventViewModel<SchoolPostsState>() {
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

        // Only the clazz of each DateTimeViewHolder event is passed on.
        this.subscribe<DateTimeViewHolder> { onClassChangedEvent(it.clazz) }

        // Current-school updates pass through t_2.n before reaching NotificationsCountCollector,
        // which is also handed this view model.
        t_2.y(
            y_2(
                t_2.n(getCurrentSchoolUseCase.observeCurrentSchool()),
                NotificationsCountCollector(setCurrentSectionUseCase, this),
                4,
            ),
            e0_2.k(this),
        )

        t_2.y(
            y_2(
                getCurrentLocale.observeLocales(),
                LastSeenChangeCollector(getDefaultLocaleUseCase, this),
                4,
            ),
            e0_2.k(this),
        )

        // Select the school given in the saved state, if any
        savedStateHandle.b<Long>("school_id")?.let { SchoolId(it) }?.let {
            // This step runs only when "school_id" is present. The Long is wrapped in SchoolId
            // before the job receives it.
            I_2.C(e0_2.k(this), null, null, SchoolSelectionJob(setCurrentSchool, it), 3)
        }
    }

    override fun createInitialState(): SchoolPostsState =
        SchoolPostsState(null, false, 0L)

}
