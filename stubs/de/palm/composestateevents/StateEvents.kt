// Stand-in for compose-state-events (de.palm.composestateevents): one-shot UI events held in state, run once and then marked consumed.
package de.palm.composestateevents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

/** An event without content: triggered until the view model hears that it was consumed. */
@Immutable
sealed interface StateEvent {
    object Triggered : StateEvent { override fun toString(): String = "triggered" }
    object Consumed : StateEvent { override fun toString(): String = "consumed" }
}

val triggered: StateEvent = StateEvent.Triggered
val consumed: StateEvent = StateEvent.Consumed

/** An event that carries [StateEventWithContentTriggered.content] while it is triggered. */
@Immutable
sealed interface StateEventWithContent<T>

@Immutable
class StateEventWithContentTriggered<T>(val content: T) : StateEventWithContent<T> {
    override fun toString(): String = "triggered($content)"
}

@Immutable
class StateEventWithContentConsumed<T> : StateEventWithContent<T> {
    override fun toString(): String = "consumed"
}

fun <T> triggered(content: T): StateEventWithContent<T> = StateEventWithContentTriggered(content)

fun <T> consumed(): StateEventWithContent<T> = StateEventWithContentConsumed()

/** Runs [action] once each time [event] becomes triggered, then calls [onConsumed]. */
@Composable
fun EventEffect(event: StateEvent, onConsumed: () -> Unit, action: suspend () -> Unit) {
    val currentAction = rememberUpdatedState(action)
    val currentOnConsumed = rememberUpdatedState(onConsumed)
    LaunchedEffect(event) {
        if (event is StateEvent.Triggered) {
            currentAction.value()
            currentOnConsumed.value()
        }
    }
}

/** Runs [action] with the content once each time [event] becomes triggered, then calls [onConsumed]. */
@Composable
fun <T> EventEffect(event: StateEventWithContent<T>, onConsumed: () -> Unit, action: suspend (T) -> Unit) {
    val currentAction = rememberUpdatedState(action)
    val currentOnConsumed = rememberUpdatedState(onConsumed)
    LaunchedEffect(event) {
        if (event is StateEventWithContentTriggered<T>) {
            currentAction.value(event.content)
            currentOnConsumed.value()
        }
    }
}

/**
 * Like [EventEffect], for navigation: the event is marked consumed before [action] runs, so leaving the screen
 * in [action] cannot leave it triggered.
 */
@Composable
fun NavigationEventEffect(event: StateEvent, onConsumed: () -> Unit, action: suspend () -> Unit) {
    val currentAction = rememberUpdatedState(action)
    val currentOnConsumed = rememberUpdatedState(onConsumed)
    LaunchedEffect(event) {
        if (event is StateEvent.Triggered) {
            currentOnConsumed.value()
            currentAction.value()
        }
    }
}

@Composable
fun <T> NavigationEventEffect(event: StateEventWithContent<T>, onConsumed: () -> Unit, action: suspend (T) -> Unit) {
    val currentAction = rememberUpdatedState(action)
    val currentOnConsumed = rememberUpdatedState(onConsumed)
    LaunchedEffect(event) {
        if (event is StateEventWithContentTriggered<T>) {
            currentOnConsumed.value()
            currentAction.value(event.content)
        }
    }
}
