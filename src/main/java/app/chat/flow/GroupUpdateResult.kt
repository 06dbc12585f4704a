package app.chat.flow

/**
 * Outcome of subscribing a device to a notification group or unsubscribing it: GroupUpdated, or
 * a FailureResult that says why.
 */
sealed interface GroupUpdateResult
