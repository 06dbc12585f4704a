package app.events

/**
 * A one-shot signal a screen state carries (for example "the message was reported"): triggered
 * when it happens, consumed once the screen has shown it.
 */
typealias ClickAction = de.palm.composestateevents.StateEvent
