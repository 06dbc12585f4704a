/*
 * What submitResourceContinuation uses on the view model under the names it calls: the chat repository's thread
 * lookup by class and participant ids, the resource message's sender, the assignment's state and the signed-in Rooms user.
 */
package app.assignment.listeners

import app.chat.model.ChatThread
import app.chat.repository2.ChatRepositoryImpl
import app.chat.send.SendFailure
import app.chat.send.SendResult
import app.chat3.RoomsUser
import app.network.RepoError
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

/**
 * The class's thread with [participantIds] (named by their user ids), as submitResourceContinuation asks for it: by class,
 * its caller's client id and the participants. No such thread answers with the platform's not-found code (5), which
 * the continuation answers by creating the thread.
 */
suspend fun ChatRepositoryImpl.fetchChatThreadDetails(
    classId: String,
    @Suppress("UNUSED_PARAMETER") clientId: String,
    participantIds: List<String>,
): RepoResult<ChatThread> {
    val result = fetchChatThreadDetails("", classId, participantIds.map { ParticipantDTO(userId = it) })
    return if (result is RepoError && result.code == 404) RepoError(NOT_FOUND, result.error) else result
}

/** The platform's status code for a thing that does not exist. */
private const val NOT_FOUND = 5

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
