/*
 * Converts chat models between the domain and UI layers in both directions, for participants,
 * threads, attachments and whole messages. Roles travel as type strings on the domain side and as
 * string resource ids on the UI side, and two mappings here translate between them. Nested values
 * go through this class's own helpers, so threads reuse the participant mapping and messages reuse
 * the attachment mapping.
 */
package app.chat.thread

import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.provider.domain.models.FlagDetails
import com.branelor.chat.provider.domain.models.Message
import com.branelor.chat.provider.domain.models.MessageAttachment
import com.branelor.chat.provider.domain.models.Reporter
import com.branelor.chat.ui.models.MessageUI
import com.branelor.chat.ui.models.RecipientUI
import com.branelor.chat.ui.models.ThreadUI
import translation.ChatParticipant
import translation.Translation
import app.translation.ChatThread
import app.messages.contacts.MessageItem

/**
 * Holds no state, so one instance can serve any number of callers.
 */
class MessageMapper {
    companion object {
        /** A participant as the participant picker lists it (a recipient). */
        fun map(participant: ChatParticipant) = MessageMapper().participantToRecipientUI(participant)
    }

    /**
     * Two spellings of the staff type both map to faculty, and any other type not listed falls
     * back to student; for example "staff" gives R.string.faculty and "teacher" gives
     * R.string.student.
     */
    fun participantTypeToResId(participantType: String) =
        when (participantType) {
            "PARTICIPANT_TYPE_STAFF", "staff" -> R.string.faculty
            "PARTICIPANT_TYPE_GUARDIAN" -> R.string.guardian
            else -> R.string.student
        }

    /**
     * Transform [ChatParticipant] to [MessageItem].
     */
    fun participantToUI(participant: ChatParticipant) = MessageItem(
        participant.id,
        participant.firstName,
        participant.lastName,
        participant.avatarUrl,
        participantTypeToResId(participant.type),
        participant.timestamp,
        2
    )

    /**
     * Transform [ChatParticipant] to [RecipientUI].
     */
    fun participantToRecipientUI(participant: ChatParticipant) = RecipientUI(
        userId = participant.userId,
        firstName = participant.firstName,
        lastName = participant.lastName,
        avatarUrl = participant.avatarUrl,
        email = participant.email,
        role = participantTypeToResId(participant.type),
        wards = participant.wards
    )

    /**
     * Transform [ChatThread] to [ThreadUI].
     */
    fun threadToUI(chatThread: ChatThread) = ThreadUI(
        id = chatThread.id,
        recipients = chatThread.participants.map {
            // Every participant becomes a recipient through participantToRecipientUI in order, so
            // each role is resolved by participantTypeToResId; the unread count goes through
            // parseIntOrZero rather than being copied as is.
            participantToRecipientUI(it)
        },
        lastMessage = chatThread.lastMessage,
        lastActivity = chatThread.updatedAt,
        createdAt = chatThread.createdAt,
        isFlagged = chatThread.isFlagged,
        unreadCount = chatThread.unreadCount.parseIntOrZero(),
        messagesCount = chatThread.messagesCount,
        isClosed = chatThread.isClosed
    )

    /**
     * Transform [AttachmentUI] to [MessageAttachment].
     */
    fun attachmentUIToMessageAttachment(attachmentUI: AttachmentUI) =
        MessageAttachment(
            id = attachmentUI.id,
            fileName = attachmentUI.fileName,
            mimeType = attachmentUI.mimeType,
            url = attachmentUI.url,
            isFlagged = attachmentUI.isFlagged
        )

    /**
     * Transform [Attachment] to [AttachmentUI].
     */
    fun attachmentToUI(it: Attachment) = AttachmentUI(
        it.id,
        it.fileName,
        it.publicUrl,
        it.mimeType,
        isFlagged = it.isFlagged,
        thumbnail = it.thumbnail
    )

    /**
     * Transform [MessageAttachment] to [AttachmentUI].
     */
    fun messageAttachmentToUI(it: MessageAttachment, createdAt: String) = AttachmentUI(
        it.id,
        it.fileName,
        it.url,
        it.mimeType,
        createdAt = createdAt,
        isFlagged = it.isFlagged,
        thumbnail = it.thumbnail
    )

    /**
     * Transform [AttachmentUI] to [Attachment].
     */
    fun attachmentUIToModel(it: AttachmentUI): Attachment = Attachment(
        it.id,
        it.url,
        it.url,
        it.fileName,
        it.mimeType,
        isFlagged = it.isFlagged
    )

    /**
     * Transform [MessageUI] to [Message].
     */
    fun messageUIToDomain(message: MessageUI): Message = Message(
        id = message.id,
        chatThreadId = message.chatThreadId,
        status = message.status,
        content = message.content,
        isFlagged = message.isFlagged,
        flagDetails = FlagDetails(
            status = message.flagDetails.status.name,
            reportedBy = Reporter(
                id = message.flagDetails.reportedBy.id,
                firstName = message.flagDetails.reportedBy.firstName,
                lastName = message.flagDetails.reportedBy.lastName,
                friendlyId = message.flagDetails.reportedBy.friendlyId,
                userId = message.flagDetails.reportedBy.userId
            ),
            resolutionType = message.flagDetails.resolutionType.name,
            resolvedAt = message.flagDetails.resolvedAt,
            messageFlagId = message.flagDetails.messageFlagId
        ),
        createdAt = message.createdAt,
        messageAttachments = message.attachments.map {
            // Attachments go back through attachmentUIToMessageAttachment in order; the flag
            // details above store status and resolution type as name strings and rebuild the
            // reporter field by field.
            attachmentUIToMessageAttachment(it)
        },
        createdBy = ChatParticipant(
            id = message.createdBy.userId,
            type = when (message.createdBy.role) {
                // This reverses participantTypeToResId, and because only the resource id survives,
                // the type comes back in one fixed form: a participant typed "staff" becomes
                // R.string.faculty and returns as "PARTICIPANT_TYPE_STAFF", and any role other
                // than faculty or guardian returns as "PARTICIPANT_TYPE_STUDENT".
                R.string.faculty -> "PARTICIPANT_TYPE_STAFF"
                R.string.guardian -> "PARTICIPANT_TYPE_GUARDIAN"
                else -> "PARTICIPANT_TYPE_STUDENT"
            },
            wards = message.createdBy.wards,
            avatarUrl = message.createdBy.avatarUrl,
            email = message.createdBy.email,
            firstName = message.createdBy.firstName,
            lastName = message.createdBy.lastName,
        ),
        delivery = message.deliveryId,
        translation = Translation(
            content = message.contentTranslation,
            language = message.translationLanguage
        )
    )
}
