/*
 * Passes the view model's localeFlow to f together with an AssignmentCollector built from the
 * binding and kind 4.
 */
package app.events2

import app.assignment.listeners.AssignmentCollector
import bindings.EmailBinding
import com.branelor.media.events.ui.EventsFragment

suspend fun EventsCalendarCollector(
    binding: EmailBinding,
    fragment: EventsFragment,
) = fragment.viewModel()
    .localeFlow
    .collect(
        AssignmentCollector(
            binding,
            4
        )
    )
