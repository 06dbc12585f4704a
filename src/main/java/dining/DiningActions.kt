/*
 * Runs one of four actions chosen by kind. Kind 0 asks the DiningFragment's view model to select a
 * day from a timestamp. Kind 1 selects a tapped menu item and refreshes the adapter. Kind 2 fills
 * a StateMachineBuilder with the user state graph. Any other kind logs a filter match at verbose
 * level. Each branch launches work or changes its arguments, and the call always returns Unit.
 */
package dining

import androidx.lifecycle.viewModelScope
import app.chat.mapping.ResponseMapper
import app.logging.LogLevel
import com.branelor.media.dining.ui.DiningFragment
import dining.model.DiningMenuUi
import io.getstream.chat.android.client.clientstate.UserState
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import mapping.ClassesMapper
import search.FilterMatch
import statemachine.StateMachineBuilder
import userevents.SetAnonymousUserEvent
import userevents.SetUserEvent
import userevents.UnsetUserEvent
import userevents.UserStateHandler
import userevents.UserUpdatedEvent
import userstate.UserStateTracker

/**
 * One callback type for several call sites: kind picks the branch and fixes the types of
 * target and p1, so a mismatched pair throws ClassCastException.
 */
class DiningActions(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val timestamp = p1 as Long
                val frag = target as DiningFragment
                val vm = frag.viewModel
                // launch returns at once, so the day is set later inside the view model's scope,
                // not during this call.
                vm.viewModelScope.launch(block = SetSelectedDayJob(vm, timestamp, null))
            }
            1 -> {
                val item = p1 as DiningMenuUi
                val adapter = target as DiningMenuAdapter
                val vm2 = adapter.viewModel
                vm2.viewModelScope.launch(block = SelectMenuJob(vm2, item, null))
                // This runs right after launch, so the selection job may not have run yet when the
                // adapter refreshes.
                adapter.refreshItems(adapter.itemCount)
            }
            2 -> {
                // Builds the user state machine: default handler, initial state and the transitions per state
                val state = p1 as StateMachineBuilder
                val bindings = target as UserStateTracker
                val defaultHandler = UserStateHandler(bindings, 0)
                state.defaultHandler = defaultHandler
                state.initialState = UserState.NotSet

                val graph = state.stateFunctions

                // Keys are event classes, and linkedMapOf keeps their insertion order.
                // UnsetUserEvent appears in all three states with a different handler each time.
                val notSetBuilder = linkedMapOf<KClass<*>, Function2<*, *, *>>(
                    SetUserEvent::class to ResponseMapper(23),
                    SetAnonymousUserEvent::class to ResponseMapper(24),
                    UnsetUserEvent::class to UserStateHandler(bindings, 1)
                )
                // Assigning by state class replaces any map already stored for that class.
                graph[UserState.NotSet::class] = notSetBuilder

                val userSetBuilder = linkedMapOf<KClass<*>, Function2<*, *, *>>(
                    UserUpdatedEvent::class to ResponseMapper(25),
                    UnsetUserEvent::class to ResponseMapper(26)
                )
                graph[UserState.UserSet::class] = userSetBuilder

                val anonSetBuilder = linkedMapOf<KClass<*>, Function2<*, *, *>>(
                    UserUpdatedEvent::class to ResponseMapper(27),
                    UnsetUserEvent::class to ResponseMapper(28)
                )
                graph[UserState.AnonymousUserSet::class] = anonSetBuilder
            }
            else -> {
                // Any kind other than 0, 1 or 2 ends up here.
                val event = p1 as FilterMatch
                val mapper = target as ClassesMapper
                val log = mapper.logger.value
                // The converter call and the string building run only when the validator allows
                // verbose logging, so a disabled log does no formatting.
                if (log.validator.isLoggable(LogLevel.VERBOSE, log.tag)) {
                    val label = mapper.converter.invoke(event.target)
                    log.delegate.log(LogLevel.VERBOSE, log.tag, "[filter] target: \"" + label + "\", distance: " + event.distance, null)
                }
            }
        }
        return Unit
    }
}
