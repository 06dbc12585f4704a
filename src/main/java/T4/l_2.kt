/*
 * Paging's HintHandler.State under its shrunk name: the prepend (B) and append (C) hint flows and
 * the last access hint (D), changed together under one lock (E).
 */
package T4

import R3.P_2
import R3.e2_2
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class l_2 {
    @JvmField var B: P_2? = null

    @JvmField var C: P_2? = null

    @JvmField var D: e2_2? = null

    @JvmField var E: ReentrantLock? = null

    /** Runs [block] on both hint flows under the lock, remembering [accessHint] when there is one. */
    fun u(accessHint: e2_2?, block: (P_2, P_2) -> Unit) {
        E!!.withLock {
            if (accessHint != null) D = accessHint
            block(B!!, C!!)
        }
    }
}
