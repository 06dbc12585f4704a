// Stand-in for the chat SDK's offline repositories (shrunk to So.w_2): G keeps the draft messages, one per channel or thread.
package So

import io.getstream.chat.android.models.DraftMessage
import java.util.concurrent.ConcurrentHashMap

class w_2(@JvmField val G: Drafts = Drafts()) {
    class Drafts {
        /** The drafts by channel id and, for a thread's draft, parent message id. */
        val drafts: MutableMap<String, DraftMessage> = ConcurrentHashMap()

        /** Stores [message], replacing the draft of its channel or thread. */
        suspend fun e(message: DraftMessage) {
            drafts[message.cid + "/" + message.parentId.orEmpty()] = message
        }
    }
}
