/*
 * Where the attachments of one class chat thread page from: the repository and mapper each new
 * MultiFeedPagingSource is built with (TaskRunner 2 and 21), the thread they are read for, and the
 * source built last, so a screen can invalidate it when the thread changes.
 */
package threadattachments

import app.chat.repository2.ChatRepositoryImpl
import app.chat.thread.MessageMapper
import androidx.paging.PagingSource

class ThreadAttachmentsSourceFactory(
    @JvmField val repository: ChatRepositoryImpl,
    @JvmField val mapper: MessageMapper,
) {
    /** The thread whose attachments the next source reads (null before a thread is chosen). */
    @JvmField var argument: String? = null

    /** The source built last; invalidating it makes the pager build a new one. */
    @JvmField var pagingSource: PagingSource<Any, Any>? = null

    /** [argument] under the name the attachments screen sets it by. */
    var chatThreadId: String?
        get() = argument
        set(value) { argument = value }
}
