/*
 * Runs EventsCalendarCollector inside e0_2.m for the fragment, using the STARTED value from Lifecycle.State.
 */
package app.events2

import bindings.EmailBinding
import com.branelor.media.events.ui.EventsFragment
import y2.e0_2
import androidx.lifecycle.Lifecycle

suspend fun EventsStartedCollector(
    binding: EmailBinding,
    fragment: EventsFragment,
) = e0_2.m(
    fragment,
    Lifecycle.State.STARTED
) {
    EventsCalendarCollector(binding, fragment)
}
