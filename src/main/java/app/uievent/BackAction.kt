package app.uievent

/** A screen state's one-shot "go back" request (compose-state-events). */
typealias BackAction = app.trigger.OneShotEvent
