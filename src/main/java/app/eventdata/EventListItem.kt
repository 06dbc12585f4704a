// The events list item under the package the event click handlers import it from.
package app.eventdata

typealias EventListItem = eventlist.EventListItem
