package app.chat.thread

/**
 * Asks for the remove-flag sheet of the message [id] (gap written from
 * `threadRefreshContinuation`, which sends it on as a [ContentRefreshEvent]).
 */
class CacheFlags(val id: String)
