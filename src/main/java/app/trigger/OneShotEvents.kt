package app.trigger

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.StateEventWithContentTriggered

/*
 * The names the screen states use for compose-state-events: an event without content
 * (OneShotEvent), its triggered value (DefaultAction), and an event that carries content
 * (Trigger, triggered as TriggeredValue).
 */
typealias OneShotEvent = StateEvent

typealias DefaultAction = StateEvent.Triggered

typealias Trigger = StateEventWithContent<Any?>

typealias TriggeredValue = StateEventWithContentTriggered<Any?>
