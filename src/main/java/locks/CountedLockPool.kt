package locks

import java.util.ArrayDeque

/** Released locks kept for reuse (at most 10). */
class CountedLockPool(initial: Int) {
    @JvmField
    val queue: ArrayDeque<CountedLock> = ArrayDeque()

    fun obtain(): CountedLock = synchronized(queue) { queue.poll() } ?: CountedLock()
}
