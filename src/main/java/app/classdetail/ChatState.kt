/*
 * View model for the classes screen: its init wires event subscriptions and flow collectors that
 * all write into one ClassroomsState. Events posted to the view model go to the handler registered
 * for their class, while current class, auth user with guardian wards, badge counts, badge events
 * and schools arrive as flows collected in viewModelScope until the view model is cleared.
 */
package app.classdetail

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.actions.AnalyticsActions
import app.analytics.destinations.DefaultDestination
import app.badges.BadgeSubscriptionHandler
import app.schools.GetSchoolsUseCase
import app.classes.actions.ClassesActions
import app.classes.analytics.ClassSwitchedParams
import app.classes.events.ClassEventActions
import app.classes.loading.LoadClassesAction
import classes.usecases.ChatRepository
import classes.usecases.GetCurrentClassUseCase
import classes.usecases.UpdateCurrentClassUseCase
import classes.usecases.UpdateCurrentWardUseCase
import app.common.result.filterSuccess
import app.eventbus.EventViewModel
import app.support.Cache
import app.auth.GetAuthUserUseCase
import app.ui.state.ClassSwitched
import coroutines.GetGuardianWardsListUseCase
import coroutines.SetCurrentWardUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChatState(
    analytics: AnalyticsTracker,
    getAllClassesUseCase: ChatRepository,
    setCurrentClassUseCase: UpdateCurrentClassUseCase,
    setWardClassListUseCase: UpdateCurrentWardUseCase,
    getAuthUser: GetAuthUserUseCase,
    currentClassUseCase: GetCurrentClassUseCase,
    getGuardianWardsList: GetGuardianWardsListUseCase,
    setCurrentWardUseCase: SetCurrentWardUseCase,
    badgesNotifier: BadgeSubscriptionHandler,
    getSchoolsUseCase: GetSchoolsUseCase,
) : EventViewModel<ClassroomsState, Any>() {

    /**
     * Shortcut for the latest state value, read by handlers such as ClassDataLoader that cast the
     * view model to this class.
     */
    val currentState: ClassroomsState
        get() = state.value

    /** The last load asked for, which a refresh repeats. */
    var lastLoad: LoadClassesEvent? = null

    init {
        subscribe(ScreenShownEvent::class.java, ClassesActions(this, null, 27))
        currentClassUseCase.repository.currentClass
            .onEach(CurrentClassCollector(this, null))
            .launchIn(viewModelScope)
        subscribe(LoadClassesEvent::class.java, LoadClassesAction(getAllClassesUseCase, analytics, this, null))
        // combine only emits after both the successful auth user flow and the wards flow have
        // emitted once, then on every later emission of either.
        combine(
            getAuthUser.authUser().filterSuccess(),
            getGuardianWardsList(),
            ClassesActions(this, null, 28),
        ).launchIn(viewModelScope)

        subscribe(ClassSelectedEvent::class.java) { event, setState ->
            val wardId = event.wardId
            // Guardians switch to the ward first, then load that ward's class list
            if (wardId != null) {
                // A null wardId skips both ward calls and only sets the class.
                setCurrentWardUseCase(wardId)
                setWardClassListUseCase(wardId)
            }
            setCurrentClassUseCase(event.classId)
            // The room id is read before setState below, so the analytics event records the room
            // this handler found current.
            val roomFrom = currentState.currentRoomId
            val roomTo = event.roomId
            // substringAfter keeps the text after the first colon, or the whole id when there is
            // none: "room:42" becomes "42".
            val params = ClassSwitchedParams(roomFrom.substringAfter(":"), roomTo.substringAfter(":"))
            val properties = buildMap {
                put("ui_source", "Bottom Navigation")
                put("room_id_from", params.roomIdFrom)
                put("room_id_to", params.roomIdTo)
            }
            analytics.client.track("class_switched", properties, DefaultDestination)
            // Resetting filteredClasses to the full classes map drops any active search filter
            // when switching class.
            setState(
                state.value.copy(
                    filteredClasses = state.value.classes,
                    screenState = ClassSwitched,
                ),
            )
        }

        subscribe(SchoolToggledEvent::class.java, ClassEventActions(this, null, 17))
        subscribe(WardSelectedEvent::class.java, ClassesActions(this, null, 29))
        badgesNotifier.badgeCounts
            .onEach(BadgeCountsCollector(this, null))
            .launchIn(viewModelScope)
        // Kind 0 of ClassDataLoader is the class search filter.
        subscribe(SearchClassesEvent::class.java, ClassDataLoader(this, 0))
        subscribe(ScreenTrackedEvent::class.java, AnalyticsActions(analytics, null, 8))
        subscribe(RefreshClassesEvent::class.java, ClassesActions(this, null, 25))
        badgesNotifier.badgeEvents
            .onEach(BadgeEventsCollector(this, null))
            .launchIn(viewModelScope)
        subscribe(DismissErrorEvent::class.java, ClassesActions(this, null, 26))
        getSchoolsUseCase.schools().filterSuccess()
            .onEach(SchoolsCollector(this, null))
            .launchIn(viewModelScope)
    }

    /**
     * The state starts from ClassroomsState's defaults before any event or flow has delivered
     * data.
     */
    override fun createInitialState(): ClassroomsState = ClassroomsState()

    companion object {
        /** The state of [viewModel] as it is now, as the shared state lambdas read it. */
        @JvmStatic
        fun currentState(viewModel: ChatState): ClassroomsState = viewModel.currentState
    }
}
