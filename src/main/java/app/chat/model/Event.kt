package app.chat.model

/** A one-off value for the thread screen (a selection, a message id), taken at most once. */
typealias Event<T> = app.media.DataEvent<T>
