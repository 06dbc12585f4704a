// A view model of the event bus (its uiState), under the name the help message callback reads it by.
package chatstate

typealias SharedState = app.eventbus.EventViewModel<*, *>
