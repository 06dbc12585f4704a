/*
 * What submitResourceContinuation uses on the view model under the names it calls: the chat repository's thread
 * lookup by participant ids, the resource message's sender, the assignment's state and the signed-in Rooms user.
 */
package app.assignment.listeners

import app.chat.model.ChatThread
import app.chat.repository2.ChatRepositoryImpl
import app.chat.send.SendFailure
import app.chat.send.SendResult
import app.chat3.RoomsUser
import app.network.RepoResult
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO
import com.branelor.submit.assignment.AssignmentUI
import kotlinx.coroutines.flow.MutableStateFlow
import translation.MessageAttributes

val FeedbackViewModel.messageThreadRepository: ChatRepositoryImpl get() = chatRepository

val FeedbackViewModel.sendMessageUseCase: ResourceMessageSender get() = ResourceMessageSender(this)

val FeedbackViewModel.assignmentState: MutableStateFlow<AssignmentUI> get() = assignment

/** The signed-in Rooms user. */
suspend fun FeedbackViewModel.getRoomsUseCase(): result.Result<RoomsUser> = roomsUserCache.roomsUser()

/** The value of a Success, null for a Failure. */
fun <T> result.Result<T>.getOrNull(): T? = (this as? result.Success<T>)?.data

/** The thread of [threadId] (or of the class and participants), the participants named by their user ids. */
suspend fun ChatRepositoryImpl.fetchChatThreadDetails(
    threadId: String,
    showerror: String,
    participantIds: List<String>,
): RepoResult<ChatThread> = fetchChatThreadDetails(threadId, showerror, participantIds.map { ParticipantDTO(userId = it) })

/**
 * Sends a resource message from the signed-in user: stored for the thread as sending and handed to the worker that
 * posts it. The class-chat message model holds no attributes, so the resource goes as the message's text. A
 * SendFailure while no one is signed in.
 */
class ResourceMessageSender(private val viewModel: FeedbackViewModel) {
    suspend operator fun invoke(
        chatThreadId: String,
        content: String,
        @Suppress("UNUSED_PARAMETER") messageAttributes: MessageAttributes,
        @Suppress("UNUSED_PARAMETER") isResource: Boolean,
    ): SendResult {
        val sender = (viewModel.roomsUserCache.execute() as? result.Success)?.data ?: return SendFailure()
        val deliveryId = viewModel.messageSender(chatThreadId, content, emptyList(), sender)
        viewModel.queueDelivery(deliveryId)
        return SendResult.Success
    }
}
