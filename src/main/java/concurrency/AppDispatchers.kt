package concurrency

/** The coroutine dispatchers, under the name the attachments sheet injects them by. */
typealias AppDispatchers = app.dispatch.AppDispatchers
