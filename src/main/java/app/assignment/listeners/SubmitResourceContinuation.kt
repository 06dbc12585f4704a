/*
 * Sends a resource as a message in the chat thread between the rooms user and the assignment's
 * teacher. It fetches thread details for the current channel. On success it sends resourceId
 * tagged with the assignment id and sets mutableNavigation. On error code 5 it falls back to
 * creating the thread, and other failures show progress.
 */
package app.assignment.listeners

import androidx.lifecycle.viewModelScope
import app.chat.send.SendFailure
import app.chat.send.SendResult
import app.files.toFileList
import app.media.DataEvent
import app.media.ErrorDetailsResultForCustomError
import app.media.SuccessResult
import translation.MessageAttributes
import translation.ResourceType
import kotlinx.coroutines.launch

suspend fun FeedbackViewModel.submitResourceContinuation(resourceId: String) {

    val channel = classesRepository.currentChannel.value.value.id

    // A failed or null rooms lookup leaves the client id empty rather than stopping the send.
    val roomsUserClientId =
        getRoomsUseCase().getOrNull()
            ?.clientId ?: ""

    val assignmentTeacherId = assignmentLiveData.value?.teacher?.userId ?: ""

    val recipient = assignmentTeacherId.toFileList()

    val fetchChatThreadDetailsResult =
        messageThreadRepository.fetchChatThreadDetails(channel, roomsUserClientId, recipient)

    when (fetchChatThreadDetailsResult) {
        is SuccessResult -> {
            // A null data payload skips sending and reaches showProgress through the elvis.
            fetchChatThreadDetailsResult.data?.run {
                val messageAttributes =
                    assignmentState.value.id.run {
                        MessageAttributes(
                            this, resourceId,
                            ResourceType.RESOURCE_TYPE_ASSIGNMENT
                        )
                    }

                sendMessageUseCase(
                    this.id,
                    resourceId,
                    messageAttributes = messageAttributes,
                    isResource = true,
                )
            }?.run {
                when (this) {
                    is SendFailure -> {
                        showProgress()
                    }

                    SendResult.Success -> {
                        mutableNavigation.value = DataEvent(true, false)
                    }
                }
            } ?: showProgress()
        }

        is ErrorDetailsResultForCustomError -> {
            // Code 5 launches submitAssignmentContinuation, passing resourceId as the text it
            // posts once the thread is created.
            if (fetchChatThreadDetailsResult.code == 5) {
                viewModelScope.launch {
                    submitAssignmentContinuation(resourceId)
                }
            } else {
                showProgress()
            }
        }

        else -> {}
    }
}
