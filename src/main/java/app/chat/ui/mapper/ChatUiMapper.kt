/*
 * Turns the class chat data layer's threads and messages into what the thread screen shows, and a
 * stored thread into its row of the thread list. Participants and attachments go through
 * MessageMapper; a flag status or resolution the UI does not know becomes unspecified.
 */
package app.chat.ui.mapper

import app.chat.model.ChatThread
import app.chat.models.FlagStatus
import app.chat.models.ResolutionType
import app.chat.thread.MessageMapper
import chat.ChatUiItem
import chat.storage.ChatEntity
import com.branelor.chat.provider.domain.models.Message
import com.branelor.chat.ui.models.FlagDetailsUI
import com.branelor.chat.ui.models.MessageUI
import com.branelor.chat.ui.models.ThreadUI

/**
 * Holds no state but the injected MessageMapper, so one instance can map any number of threads and
 * messages; each call builds a new UI object from its argument and that mapper alone.
 */
class ChatUiMapper(private val messageMapper: MessageMapper) {

    /**
     * Builds the thread screen's model field by field. isRead is true exactly when unreadCount is
     * 0, so 3 unread gives isRead false with unreadCount 3. participantNames joins every
     * participant's fullName with joinToString's default ", " separator, so names A and B give "A,
     * B", and totalParticipants counts that same list. The last message's content, date and flag
     * all come from thread.lastMessage. messageCount is narrowed with toInt(), and
     * lastMessageReadAt takes lastActivityAt while lastActivity takes updatedAt.
     */
    fun toThreadUI(thread: ChatThread): ThreadUI = ThreadUI(
        id = thread.id,
        recipients = thread.participants.map(messageMapper::participantToRecipientUI),
        participantNames = thread.participants.joinToString { it.fullName },
        lastMessage = thread.lastMessage.content,
        lastMessageDate = thread.lastMessage.createdAt,
        title = thread.title,
        isRead = thread.unreadCount == 0,
        unreadCount = thread.unreadCount,
        totalParticipants = thread.participants.size,
        lastActivity = thread.updatedAt,
        createdAt = thread.createdAt,
        isFlagged = thread.lastMessage.isFlagged,
        messagesCount = thread.messageCount.toInt(),
        threadType = thread.type,
        lastMessageReadAt = thread.lastActivityAt,
        translateMessages = thread.translateMessages,
    )

    /** A stored thread as its row: the title, the last message (none while it is hidden) and the unread marker. */
    fun toChatUiItem(chat: ChatEntity): ChatUiItem = ChatUiItem(
        id = chat.id,
        title = chat.title,
        label = chat.title,
        senderName = chat.sentBy,
        statusText = if (chat.visibility == "VISIBILITY_HIDDEN") "" else chat.lastMessage,
        totalParticipants = chat.totalParticipants,
        lastMessage = chat.lastMessage,
        lastMessageDate = chat.sentAt,
        unreadCount = chat.unreadMessagesCount,
        isRead = !chat.unreadMessages,
        flagStatus = chat.flagStatus,
        resolutionType = chat.resolutionType,
        visibility = chat.visibility,
        flaggedCount = chat.flaggedMessage,
    )

    /**
     * The translation fields follow the optional translation. With none, contentTranslation and
     * translationLanguage are empty strings and both flags are false. With a translation whose
     * content is null or empty, hasTranslation is true but isTranslated is false. Each attachment
     * is mapped with the message's createdAt. Flag status and resolution type are matched against
     * enum entry names by exact, case-sensitive equality, so a lower-case spelling of an entry's
     * name also falls back to the unspecified entry.
     */
    fun toMessageUI(message: Message): MessageUI = MessageUI(
        id = message.id,
        deliveryId = message.delivery,
        chatThreadId = message.chatThreadId,
        content = message.content,
        contentTranslation = message.translation?.content.orEmpty(),
        translationLanguage = message.translation?.language.orEmpty(),
        status = message.status,
        createdAt = message.createdAt,
        createdBy = messageMapper.participantToRecipientUI(message.createdBy),
        attachments = message.messageAttachments.map { messageMapper.messageAttachmentToUI(it, message.createdAt) },
        isFlagged = message.isFlagged,
        hasTranslation = message.translation != null,
        isTranslated = !message.translation?.content.isNullOrEmpty(),
        flagDetails = FlagDetailsUI(
            status = FlagStatus.entries.firstOrNull { it.name == message.flagDetails.status }
                ?: FlagStatus.MESSAGE_FLAG_STATUS_UNSPECIFIED,
            messageFlagId = message.flagDetails.messageFlagId,
            resolvedAt = message.flagDetails.resolvedAt,
            resolutionType = ResolutionType.entries.firstOrNull { it.name == message.flagDetails.resolutionType }
                ?: ResolutionType.RESOLUTION_TYPE_UNSPECIFIED,
        ),
        visibility = message.visibility,
    )
}
