// The mode of a selection list while it shows search results (DispatchingAction kind 27).
package app.selection

object SearchMode
