/*
 * Builds a ThreadUI from a stored chat and its participants, from the current user's point of
 * view. It looks up the signed-in user's id, leaves that user out of the participant name list and
 * the participant objects, and uses their own entry only for the deleted flag. Missing thread
 * fields get defaults before the ChatThread is passed to the mapper.
 */
package app.chat.thread

import com.branelor.chat.ui.models.ThreadUI
import common.ChatUtils
import helpers.BooleanUtils
import translation.ChatParticipant
import translation.ChatThread
import primitives.LongUtils
import relations.ChatWithParticipants
import results.ResultUtils
import threads.ThreadMapper

internal class ThreadModelBuilder(
    private val repository: ChatRepository
) {
    /**
     * Suspends while the user repository fetches the current user.
     */
    suspend fun buildThreadModel(chat: ChatWithParticipants): ThreadUI {
        val threadEntity = chat.thread
        val chatMapper = repository.chatMapper
        val participants = chat.participants
        // If the lookup returns no data, the filters below compare participants against an empty
        // id.
        val user = ResultUtils.dataOrNull(repository.userRepository.getRoomsUser())?.userId.orEmpty()
        val chatId: String = threadEntity?.chatId.orEmpty()
        val id: String = threadEntity?.id.orEmpty()
        val ownerId: String = threadEntity?.ownerId.orEmpty()
        val title: String = threadEntity?.title.orEmpty()
        val threadTitle: String = threadEntity?.threadTitle.orEmpty()
        // Names of everyone except the current user, joined as "Ann, Bob", feed the conversation
        // title.
        val otherParticipant = participants
            .filter { it.participantId != user }
            .joinToString(separator = ", ") { it.fullName }
        // The same exclusion, applied to full participant records; mapNotNull drops the current
        // user's entry.
        val chatParticipants = participants.mapNotNull { participant ->
            if (participant.participantId == user)
                return@mapNotNull null
            ChatParticipant(
                id = participant.id,
                participantId = participant.participantId,
                fullName = participant.fullName,
                participantImage = participant.participantImage,
                participantTitle = participant.participantTitle,
                isOwner = participant.isOwner,
                role = participant.role,
                isDeleted = participant.isDeleted
            )
        }
        // The current user's own entry in this thread
        val currentParticipant = participants.firstOrNull {
            // The participant's chatId must also match the thread's; with no match,
            // isCurrentUserDeleted is set from a null value through orFalse.
            it.participantId == user && threadEntity?.chatId == it.chatId
        }
        // When the thread entity or a field is null, string fields become "" through orEmpty,
        // adminIds becomes an empty list and threadType becomes "THREAD_TYPE_DEFAULT". Numeric and
        // boolean fields go through the orZero and orFalse helpers, and the participant total is
        // then turned into a string.
        return chatMapper.toThreadModel(
            ChatThread(
                chatId = chatId,
                id = id,
                ownerId = ownerId,
                title = title,
                conversationTitle = ThreadMapper.buildConversationTitle(threadTitle, otherParticipant),
                totalParticipants = ChatUtils.orZero(threadEntity?.participantCount).toString(),
                chatDate = threadEntity?.date.orEmpty(),
                otherParticipants = chatParticipants,
                image = threadEntity?.threadLogo.orEmpty(),
                isMuted = BooleanUtils.orFalse(threadEntity?.isMuted),
                newMessages = ChatUtils.orZero(threadEntity?.newMessages),
                messageCount = ChatUtils.orZero(threadEntity?.messageCount),
                unreadCount = ChatUtils.orZero(threadEntity?.unreadCount),
                isArchived = BooleanUtils.orFalse(threadEntity?.isArchived),
                adminIds = threadEntity?.adminIds ?: emptyList(),
                lastMessage = threadEntity?.lastMessage.orEmpty(),
                threadType = threadEntity?.threadType ?: "THREAD_TYPE_DEFAULT",
                updatedAt = LongUtils.orZero(threadEntity?.updatedAt),
                isCurrentUserDeleted = BooleanUtils.orFalse(currentParticipant?.isDeleted),
                isReadOnly = BooleanUtils.orFalse(threadEntity?.isReadOnly),
                lastSenderName = threadEntity?.lastSenderName.orEmpty(),
                lastMessageId = threadEntity?.lastMessageId.orEmpty(),
                lastMessageType = threadEntity?.lastMessageType.orEmpty()
            )
        )
    }
}
