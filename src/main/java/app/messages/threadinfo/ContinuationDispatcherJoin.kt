package app.messages.threadinfo

/** The name SendSystemMessageCollector reads unqualified: the dispatcher of app.background.session. */
typealias ContinuationDispatcher = app.background.session.ContinuationDispatcher
