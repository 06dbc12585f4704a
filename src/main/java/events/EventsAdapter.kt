/*
 * The events list's adapter under the name the events view set-up imports.
 */
package events

typealias EventsAdapter = app.events2.EventsAdapter
