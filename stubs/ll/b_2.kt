// The chat SDK's thread list state (shrunk to ll.b_2): the threads of a channel by their parent
// message id [B], and the list of them that screens observe [C].
package ll

import io.getstream.chat.android.models.Thread
import kotlinx.coroutines.flow.MutableStateFlow

class b_2 {
    @JvmField val B: LinkedHashMap<String, Thread> = LinkedHashMap()
    @JvmField val C: MutableStateFlow<List<Thread>>? = MutableStateFlow(emptyList())

    /** Puts each of [threads] in place of the stored thread with the same parent, then publishes. */
    fun u(threads: List<Thread>) {
        for (thread in threads) B[thread.parentMessageId] = thread
        C?.value = B.values.toList()
    }
}
