/*
 * Runs EventsCalendarCollector inside e0_2.m for the fragment, using the STARTED value from x_2.
 */
package app.events2

import bindings.EmailBinding
import com.branelor.media.events.ui.EventsFragment
import y2.e0_2
import y2.x_2

suspend fun EventsStartedCollector(
    binding: EmailBinding,
    fragment: EventsFragment,
) = e0_2.m(
    fragment,
    x_2.STARTED
) {
    EventsCalendarCollector(binding, fragment)
}
