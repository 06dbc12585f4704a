/*
 * Turns the class chat API's DTOs into the chat data layer's models and those into the rows
 * ChatRepositoryImpl stores (ParticipantEntity, MessageEntity), and a stored thread back into a
 * ChatThread. Absent DTO fields become empty strings, zero or false.
 */
package app.chat.mapper

import app.chat.model.ChatThread
import chat.storage.ChatEntity
import com.branelor.chat.provider.domain.models.FlagDetails
import com.branelor.chat.provider.domain.models.Message
import com.branelor.chat.provider.domain.models.MessageAttachment
import com.branelor.chat.provider.domain.models.Reporter
import com.branelor.chat.provider.repository.remote.models.ChatMessageDTO
import com.branelor.chat.provider.repository.remote.models.ChatThreadDTO
import com.branelor.chat.provider.repository.remote.models.ChatThreadMessagesDTO
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO
import db.entity.ApiMessage
import db.entity.MessageAssociation
import db.entity.MessageEntity
import db.entity.MessageFlagDetails
import db.entity.ParticipantEntity
import db.entity.ReporterEntity
import translation.ChatParticipant
import translation.MessagesPage
import translation.Translation

class ApiMessageMapper {

    /**
     * The participant's row in thread [threadId]. A participant without wards of their own (a
     * guardian the server sent without them) gets the names of the students among
     * [threadParticipants] that list them as guardian in their wards string.
     */
    fun toParticipantEntity(
        threadId: String,
        participant: ChatParticipant,
        threadParticipants: List<ChatParticipant>
    ): ParticipantEntity {
        val wards = participant.wards.ifEmpty {
            threadParticipants
                .filter { it.userId != participant.userId && it.wards.split(",").map(String::trim).contains(participant.fullName) }
                .joinToString(",") { it.fullName }
        }
        return ParticipantEntity(
            participant.userId,
            threadId,
            participant.id,
            participant.firstName,
            participant.lastName,
            participant.email,
            participant.avatarUrl,
            participant.type,
            wards,
            false,
        )
    }

    /**
     * A participant from the API. Wards come from the DTO's own list; a guardian sent without
     * them gets the students of [allParticipants] whose guardians include them.
     */
    fun toParticipant(dto: ParticipantDTO, allParticipants: List<ParticipantDTO>): ChatParticipant {
        val ownWards = dto.wards.orEmpty().map { "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim() }
        val wards = ownWards.ifEmpty {
            allParticipants
                .filter { student -> student.guardians.orEmpty().any { it.userId != null && it.userId == dto.userId } }
                .map { "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim() }
        }
        return ChatParticipant(
            id = dto.id.orEmpty(),
            userId = dto.userId.orEmpty(),
            firstName = dto.firstName.orEmpty(),
            lastName = dto.lastName.orEmpty(),
            avatarUrl = dto.avatarUrl.orEmpty(),
            email = dto.email.orEmpty(),
            type = dto.participantType.orEmpty(),
            wards = wards.joinToString(","),
            timestamp = dto.modifiedAt.orEmpty(),
            lastMessageReadAt = dto.lastMessageReadAt ?: 0L,
        )
    }

    /**
     * A thread from the API. Without a title the thread is named after its participants other
     * than the user [userId].
     */
    fun toChatThread(dto: ChatThreadDTO, userId: String): ChatThread {
        val all = dto.participants.orEmpty()
        val participants = all.map { toParticipant(it, all) }
        val title = dto.title?.takeIf { it.isNotBlank() }
            ?: participants.filter { it.userId != userId }.joinToString { it.fullName }
        val last = dto.lastMessageSent
        val lastMessage = Message(
            chatThreadId = dto.id.orEmpty(),
            createdAt = last?.createdAt.orEmpty(),
            createdBy = last?.createdBy?.let { toParticipant(it, all) } ?: ChatParticipant(),
            content = last?.content.orEmpty(),
            isFlagged = last?.isFlagged ?: false,
            flagDetails = FlagDetails(
                status = last?.flagDetails?.status.orEmpty(),
                resolutionType = last?.flagDetails?.resolutionType.orEmpty(),
            ),
            visibility = last?.visibility.orEmpty(),
        )
        val me = participants.firstOrNull { it.userId == userId }
        return ChatThread(
            id = dto.id.orEmpty(),
            createdAt = last?.createdAt.orEmpty(),
            updatedAt = last?.createdAt.orEmpty(),
            createdBy = last?.createdBy?.userId.orEmpty(),
            title = title,
            messageCount = dto.attachmentCount?.toLongOrNull() ?: 0L,
            lastMessage = lastMessage,
            unreadCount = if (dto.unreadMessages == true) 1 else 0,
            participants = participants,
            tenantId = dto.classId.orEmpty(),
            type = dto.threadType.orEmpty(),
            lastActivityAt = me?.lastMessageReadAt ?: 0L,
            isArchived = false,
            translateMessages = all.firstOrNull { it.userId == userId }?.translateMessages == true,
        )
    }

    /** A stored thread; its participants are not part of the row, so the list is empty. */
    fun fromEntity(entity: ChatEntity): ChatThread = ChatThread(
        id = entity.id,
        createdAt = entity.termId,
        updatedAt = entity.classId,
        createdBy = entity.channel,
        title = entity.title,
        messageCount = entity.attachmentCount.toLong(),
        lastMessage = Message(
            chatThreadId = entity.id,
            createdAt = entity.sentAt,
            content = entity.lastMessage,
            isFlagged = entity.isFlagged,
            flagDetails = FlagDetails(status = entity.flagStatus, resolutionType = entity.resolutionType),
            visibility = entity.visibility,
        ),
        unreadCount = entity.totalParticipants,
        tenantId = entity.sentBy,
        type = entity.threadType,
        lastActivityAt = entity.lastMessageReadAt,
        isArchived = entity.showTranslateBanner,
    )

    /** One page of messages from the API; a null body gives an empty last page. */
    fun toMessagesPage(dto: ChatThreadMessagesDTO?): MessagesPage {
        val participants = dto?.participants.orEmpty()
        val messages = dto?.messages.orEmpty().map { toMessage(it, participants) }
        return MessagesPage(ArrayList(messages), dto?.nextPageToken.orEmpty())
    }

    private fun toMessage(dto: ChatMessageDTO, participants: List<ParticipantDTO>): Message {
        // The sender is looked up among the page's participants when the message names only its id.
        val sender = dto.createdBy?.let { sent -> participants.firstOrNull { it.userId == sent.userId } ?: sent }
        return Message(
            id = dto.id.orEmpty(),
            delivery = dto.deliveryId.orEmpty(),
            chatThreadId = dto.chatThreadId.orEmpty(),
            createdAt = dto.createdAt.orEmpty(),
            createdBy = sender?.let { toParticipant(it, participants) } ?: ChatParticipant(),
            messageAttachments = dto.attachments.orEmpty().map {
                MessageAttachment(
                    id = it.id.orEmpty(),
                    fileName = it.fileName.orEmpty(),
                    url = it.url.orEmpty(),
                    hlsUrl = it.hlsUrl.orEmpty(),
                    mimeType = it.mimeType.orEmpty(),
                    isFlagged = it.isFlagged ?: false,
                    thumbnail = it.thumbnail.orEmpty(),
                )
            },
            content = dto.content.orEmpty(),
            // Messages from the server are sent (3; 1 is sending and 2 failed, as MessageStatusClickListener reads them).
            status = 3,
            isFlagged = dto.isFlagged ?: false,
            flagDetails = FlagDetails(
                status = dto.flagDetails?.status.orEmpty(),
                resolutionType = dto.flagDetails?.resolutionType.orEmpty(),
                messageFlagId = dto.messageFlagId.orEmpty(),
            ),
            translation = dto.translatedContent?.let { Translation(it, dto.translatedLanguage.orEmpty()) },
            visibility = dto.visibility.orEmpty(),
        )
    }

    /** The message's row; the local row id 0 lets the database assign one. */
    fun toMessageEntity(message: Message): MessageEntity {
        val flag = message.flagDetails
        val reporter: Reporter = flag.reportedBy
        return MessageEntity(
            0L,
            message.delivery,
            message.id,
            message.chatThreadId,
            message.content,
            message.createdAt,
            message.messageAttachments,
            MessageAssociation(message.chatThreadId, "", ""),
            message.status,
            message.createdBy.userId,
            message.isFlagged,
            flag.messageFlagId,
            MessageFlagDetails(
                flag.status,
                flag.messageFlagId,
                flag.resolvedAt,
                flag.resolutionType,
                ReporterEntity(reporter.id, reporter.firstName, reporter.lastName, reporter.friendlyId, reporter.userId),
            ),
            "",
            message.visibility,
            message.translation?.content.orEmpty(),
            message.translation?.language.orEmpty(),
        )
    }

    companion object {
        /**
         * A stored message back into the domain model: its row, with the author's participant row as
         * the sender (an empty participant when unknown). A row-less message maps to an empty one.
         */
        fun map(stored: ApiMessage): Message {
            val entity = stored.message ?: return Message()
            val author = stored.participant
            val flag = entity.flagDetails
            val reporter = flag?.reporter
            return Message(
                id = entity.backendId,
                delivery = entity.messageId,
                chatThreadId = entity.chatThreadId,
                createdAt = entity.createdAt,
                createdBy = author?.let {
                    ChatParticipant(
                        id = it.id,
                        userId = it.userId,
                        firstName = it.firstName,
                        lastName = it.lastName,
                        avatarUrl = it.avatarUrl,
                        email = it.email,
                        type = it.type,
                        wards = it.wards,
                    )
                } ?: ChatParticipant(userId = entity.createdBy),
                messageAttachments = entity.attachments.filterIsInstance<MessageAttachment>(),
                content = entity.content,
                status = entity.status,
                isFlagged = entity.flagged,
                flagDetails = FlagDetails(
                    status = flag?.flagStatus.orEmpty(),
                    reportedBy = reporter?.let { Reporter(it.id, it.firstName, it.lastName, it.friendlyId, it.userId) } ?: Reporter(),
                    resolutionType = flag?.resolutionType.orEmpty(),
                    resolvedAt = flag?.resolvedAt.orEmpty(),
                    messageFlagId = flag?.messageFlagId ?: entity.flagId,
                ),
                translation = entity.translatedContent.takeIf { it.isNotEmpty() }
                    ?.let { Translation(it, entity.translatedLanguage) },
                visibility = entity.visibility,
            )
        }
    }
}
