// Stand-in for the monitoring SDK's feature data store (shrunk to xg.a_2): keeps the RUM anonymous id written last.
package xg

import java.util.UUID

class a_2 {
    /** The anonymous id written last; null until one is written. */
    @Volatile
    var anonymousId: UUID? = null
        private set

    /** Writes [id] as the anonymous id. [serializer] turns it into bytes on disk; the stand-in keeps it in memory. */
    fun c(id: UUID, @Suppress("UNUSED_PARAMETER") serializer: Any?) {
        anonymousId = id
    }
}
