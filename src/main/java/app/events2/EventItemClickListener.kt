// An event row's card click (kind 0 opens or closes the row): see ClickListener action 0.
package app.events2

typealias EventItemClickListener = ClickListener
