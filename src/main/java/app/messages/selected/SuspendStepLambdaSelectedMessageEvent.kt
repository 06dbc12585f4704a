// The selected-message event SuspendStepLambda kind 1 runs: the sheet opened on a message (it reads messageItemState).
package app.messages.selected

typealias SelectedMessageEvent = Initialize
