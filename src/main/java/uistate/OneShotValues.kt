/*
 * The one-shot navigation values of the user metadata view model's state (compose-state-events): a navigation
 * triggered with what it carries, consumed, and the resting go-back value the state starts from.
 */
package uistate

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.StateEventWithContentTriggered
import de.palm.composestateevents.consumed

typealias Triggered<T> = StateEventWithContentTriggered<T>

val Consumed: StateEventWithContent<Any?> = consumed()

val LoadingState: StateEvent = StateEvent.Consumed
