/*
 * The home screen's ways into the events calendar: the events section's "all events" row, one of
 * its upcoming events, and a tapped event post of the combined feed.
 */
package feed

import model.EventItem

fun LiveFeedViewModel.openAllEvents() = navigate(ActionHomeToEvents())

fun LiveFeedViewModel.openEventDetails(event: EventItem) = navigate(ActionHomeToEvents(event.id))

@Suppress("RedundantSuspendModifier")
suspend fun LiveFeedViewModel.loadEvent(eventId: Long) = navigate(ActionHomeToEvents(eventId))
