/*
 * The outcome of marking a channel (kind 1) or thread (kind 0) read: a failure is logged and the
 * stored last-read id cleared, so the next visit of the list marks the message again.
 */
package app.chat.state

import io.getstream.log.Priority
import io.getstream.result.Result
import io.getstream.result.call.Call

class MarkReadCallback(
    private val session: ChannelSession,
    private val id: String,
    private val kind: Int,
) : Call.Callback<Unit> {
    override fun onResult(result: Result<Unit>) {
        if (result !is Result.Failure) return
        val what = if (kind == 0) "thread" else "channel"
        val logger = session.logger()
        if (logger.validator.isLoggable(Priority.ERROR, logger.tag)) {
            logger.delegate.log(Priority.ERROR, logger.tag, "[markRead] $what $id failed: ${result.value}", null)
        }
        if (kind == 0) session.lastReadThreadMessageId = null else session.lastReadMessageId = null
    }
}
