package locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/** A lock for one key and the number of threads that want it. */
class CountedLock {
    @JvmField
    val lock: Lock = ReentrantLock()

    @JvmField
    var interestedThreads: Int = 0
}
