/*
 * The values a screen state's events start from: an event that is not triggered (initialEvent) and
 * a content event that is not triggered (initialTrigger).
 */
package app.trigger

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.consumed

object EventDefaults {
    val initialEvent: StateEvent = consumed
    val initialTrigger: StateEventWithContent<Any?> = consumed()
}
