package common

/** A screen state's one-shot click that carries what was clicked (compose-state-events). */
typealias ClickAction = app.trigger.Trigger
