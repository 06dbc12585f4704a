// The chat SDK's sync loader (shrunk to Vq.z_2): g() is its logger, a hands the events received while offline on.
package Vq

import io.getstream.log.StreamLog
import io.getstream.log.TaggedLogger

class z_2(private val onEvents: (List<Any?>) -> Unit) {
    private val logger: TaggedLogger = StreamLog.getLogger("Chat:SyncManager")

    fun g(): TaggedLogger = logger

    fun a(events: List<Any?>) = onEvents(events)
}
