package app.chat.flow

/**
 * The group subscription was changed as asked.
 */
data object GroupUpdated : GroupUpdateResult
