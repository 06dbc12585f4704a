package actions

/** A screen state's one-shot action without content, such as a click (compose-state-events). */
typealias Action = app.trigger.OneShotEvent
