/*
 * One-shot screen events (compose-state-events) as app/chat/util3/ChatUtilsKt.kt's EventEffect and ContentEventEffect
 * launch them: when the event is triggered, the newest action runs (with the event's content) and the event is then
 * marked consumed.
 */
package stateevents

import androidx.compose.runtime.State
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.StateEventWithContentTriggered
import kotlinx.coroutines.CoroutineScope

typealias OneShotContentEvent = StateEventWithContent<*>

@Suppress("UNUSED_PARAMETER")
fun EventLaunch(
    event: StateEvent,
    action: State<suspend () -> Unit>,
    consume: State<() -> Unit>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    if (event is StateEvent.Triggered) {
        action.value()
        consume.value()
    }
}

@Suppress("UNUSED_PARAMETER")
fun ContentEventLaunch(
    event: StateEventWithContent<*>,
    action: State<suspend (Any?) -> Unit>,
    consume: State<() -> Unit>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    if (event is StateEventWithContentTriggered<*>) {
        action.value(event.content)
        consume.value()
    }
}
