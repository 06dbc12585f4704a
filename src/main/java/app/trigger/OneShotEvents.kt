package app.trigger

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.StateEventWithContentTriggered

/*
 * The names the screen states use for compose-state-events: an event without content
 * (OneShotEvent), its triggered value (DefaultAction, ShowEvent) and its consumed value
 * (EmptyFilter), and an event that carries content (Trigger, triggered as TriggeredValue).
 */
typealias OneShotEvent = StateEvent

typealias DefaultAction = StateEvent.Triggered

typealias ShowEvent = StateEvent.Triggered

typealias EmptyFilter = StateEvent.Consumed

typealias Trigger = StateEventWithContent<Any?>

typealias TriggeredValue = StateEventWithContentTriggered<Any?>
