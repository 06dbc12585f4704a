// The submit screen's view model as SwitchingClickListener action 0 holds it: a removed attachment goes back to it.
package app.assignment.listeners

typealias AnswerTextWatcher = FeedbackViewModel
