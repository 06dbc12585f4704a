// An event row's share, save and directions buttons (kinds 0, 1, 2): see EventClickListener.
package app.events2

typealias EventActionClickListener = EventClickListener
