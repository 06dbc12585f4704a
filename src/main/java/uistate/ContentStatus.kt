/*
 * The states of a screen's one-shot content event (a response, an error message).
 */
package uistate

import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.consumed

object ContentStatus {
    /** Nothing to show yet: the event starts consumed. */
    val Initial: StateEventWithContent<String> get() = consumed()
}
