package app.chat.thread

/**
 * Asks for the remove-flag sheet of the flag [id] (gap written from `threadRefreshContinuation`, which sends it on as a
 * [ContentRefreshEvent]): the id is the one the sheet hands to ChatThreadViewModel.removeMessageFlag, so it is the
 * message's flag id (RemoveMessageFlagCoroutine), not the message's own id.
 */
class CacheFlags(val id: String)
