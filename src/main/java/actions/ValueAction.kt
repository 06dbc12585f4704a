package actions

/** A screen state's one-shot action that carries a value (compose-state-events). */
typealias ValueAction = app.trigger.Trigger
