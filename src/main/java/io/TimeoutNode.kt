package io

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * A pending timeout in the watchdog's queue. The queue is a list ordered by time left, starting at
 * the sentinel [head]; [timeoutAt] is an absolute System.nanoTime() value. [state] is 2 once the
 * watchdog took the node off as timed out.
 */
open class TimeoutNode(private val deadline: Long = 0L) {
    @JvmField var timeoutAt: Long = 0L
    @JvmField var next: TimeoutNode? = null
    @JvmField var state: Int = 0

    /** The absolute nanoTime of this node's deadline. */
    open fun deadlineNanoTime(): Long = deadline

    /** Called on the watchdog thread when this node's time is up. */
    open fun timedOut() {}

    companion object {
        /** Guards the queue; the watchdog waits on [condition]. */
        @JvmField val lock: ReentrantLock = ReentrantLock()
        @JvmField val condition: Condition = lock.newCondition()
        @JvmField var head: TimeoutNode? = null

        /** How long the watchdog waits on an empty queue before it stops. */
        @JvmField val idleTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(60)
        @JvmField val idleTimeoutNanos: Long = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis)
    }
}
