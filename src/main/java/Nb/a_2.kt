// The events calendar's list item under its shrunk name (Nb.a_2), as app.events2.EventSaveCoroutine holds it.
package Nb

typealias a_2 = eventlist.EventListItem
