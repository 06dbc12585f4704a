/*
 * Marks stream posts as seen on the server (POST /v2/streams/seen_receipts) in the background,
 * so a screen can hand over the ids it showed and move on. A failed request is dropped; the posts
 * are handed over again the next time they are shown.
 */
package scheduling

import app.streams2.StreamsApi
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamIdsRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Chain(private val streamsApi: StreamsApi, private val scope: CoroutineScope) {

    /** Sends the receipts of [streamIds]; nothing is sent for an empty list. */
    fun schedule(streamIds: List<String>): Job? {
        if (streamIds.isEmpty()) return null
        return scope.launch {
            runCatching { streamsApi.markReceiptsSeen(StreamIdsRequestBody(streamIds)) }
        }
    }

    /** Sends the receipts of the posts collected while a feed was shown (each element's text is an id). */
    fun t(streamIds: Collection<*>): Job? = schedule(streamIds.map { it.toString() })
}
