package sync

/**
 * Coordinates a chat sync (gap written from `app.chat.work.flushWithLock`): [pending] is the task
 * still running, if any, and [flush] sends what was queued; the flush waits on the pending task
 * under the caller's lock.
 */
open class SyncCoordinator {
    @Volatile
    var pending: Any? = null

    /** Sends the queued work; nothing is queued by default. */
    open suspend fun flush() {}
}
