package handling

/** The message list item's scope as a synced message's click hands it on (app.actions.SyncedMessageAction); the first commit calls none of its members. */
interface ActionHandler
