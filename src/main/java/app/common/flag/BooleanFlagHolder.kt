package app.common.flag

/** A one-shot flag held in screen state: triggered until the screen consumes it. */
typealias BooleanFlagHolder = de.palm.composestateevents.StateEvent
