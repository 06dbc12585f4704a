/*
 * The chat attachments feed of MultiFeedPagingSource: one page of a thread's messages that carry
 * attachments, read through the chat repository with the page token as cursor, and each message
 * attachment as the attachment list shows it.
 */
package app.paging

import app.chat.repository2.ChatRepositoryImpl
import app.chat.thread.MessageMapper
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.provider.domain.models.Message
import com.branelor.chat.provider.domain.models.MessageAttachment
import result.Failure
import result.Result
import result.Success

/**
 * One page of messages: nextCursor is the token of the next page ("" after the last page) and code
 * the token as the server sent it (null when it sent none). The server hands out only forward
 * tokens, so prevCursor is always "": the list pages forward from its first page.
 */
data class ChatAttachmentsPage(
    val messages: List<Message>,
    val prevCursor: String,
    val nextCursor: String,
    val code: String?,
)

/** The page of thread [threadId] at [pageToken] (null: the first page); no thread gives a Failure. */
internal suspend fun ChatRepositoryImpl.fetchMessages(threadId: String?, pageToken: String?): Result<ChatAttachmentsPage> {
    if (threadId.isNullOrEmpty()) return Failure()
    val response = fetchMessages(threadId, pageToken.orEmpty())
    if (response !is app.core.result.Success) return Failure()
    val page = response.data
    return Success(ChatAttachmentsPage(page.messages, "", page.nextPageToken, page.nextPageToken.ifEmpty { null }))
}

internal fun MessageMapper.toAttachmentUI(attachment: MessageAttachment, createdAt: String): AttachmentUI =
    messageAttachmentToUI(attachment, createdAt)
