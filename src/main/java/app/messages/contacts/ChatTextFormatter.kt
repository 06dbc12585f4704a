package app.messages.contacts

/** The message composer's state on the search-contacts screen. */
typealias ChatTextFormatter = ComposerState
