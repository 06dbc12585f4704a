// Stand-in for the chat SDK's message list controller (shrunk to Dr.X), in the part its callers use: h() is its logger.
package Dr

import io.getstream.log.StreamLog
import io.getstream.log.TaggedLogger

class X {
    private val logger: TaggedLogger = StreamLog.getLogger("Chat:MessageListController")

    fun h(): TaggedLogger = logger
}
