// The home screen's content renderer: ActionDispatcher's home branch (any kind past 28), given
// the home binding and the fragment, renders the school's feed, events and menus.
package renderers

typealias MenuStateRenderer = app.callbacks2.ActionDispatcher
