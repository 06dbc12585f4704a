package handlers

/** The message list's view model as a synced message's click hands it on (app.actions.SyncedMessageAction); the first commit calls none of its members. */
interface Handler2
