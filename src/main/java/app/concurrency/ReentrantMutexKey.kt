package app.concurrency

/** The reentrancy key of a mutex under the name its users give it. */
internal typealias ReentrantMutexKey = ReentrantMutexContextKey
