package app.messages.contacts

/**
 * State of the thread that a message from the search-contacts screen goes to. ThreadContent
 * holds the thread once it is known.
 */
abstract class ErrorDismissed
