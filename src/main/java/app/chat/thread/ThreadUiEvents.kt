/*
 * One-off events of the thread screen that ChatThreadViewModel sends on deleteState and
 * MessageEventHandler shows: ErrorStateEvent when the chat room can't be opened (a snackbar saying
 * so), EmptyStateEvent when a search finds nothing (a "no results" snackbar). ThreadViewModel is
 * the thread screen's view model under the name its coroutines use.
 */
package app.chat.thread

typealias ThreadViewModel = ChatThreadViewModel

/** The chat room could not be opened. */
object ErrorStateEvent

/** The search found no results. */
object EmptyStateEvent
