/*
 * One event row of the events list, under the name the first commit's events source
 * (app.paging2.ListPagingSource) builds it by: the calendar list's item (eventlist.EventListItem),
 * made from the event's texts, its dates ("MMM d"), its time ("h:mm a - h:mm a") and date-times.
 */
package app.events.ui

typealias EventItem = eventlist.EventListItem
