package tasks

/** Callbacks that app.executor2.ExecutorWrapper keeps beside its executor service; it calls none of them. */
interface TaskCallbacks
