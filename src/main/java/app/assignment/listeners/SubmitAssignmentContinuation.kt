/*
 * Opens a chat thread with the assignment's teacher in the current channel and posts successRoute
 * as a message on a ThreadResult, otherwise shows progress.
 */
package app.assignment.listeners

import app.chat.send.ThreadResult
import app.files.toFileList

suspend fun FeedbackViewModel.submitAssignmentContinuation(successRoute: String) {

    val channel = classesRepository.currentChannel.value.value.id

    // Falls back to an empty id when the assignment or its teacher is null.
    val assignmentTeacherId = assignmentLiveData.value?.teacher?.userId ?: ""

    val recipient = assignmentTeacherId.toFileList()

    val createChatThreadResult =
        createChatThreadUseCase(channel, recipient)

    if (createChatThreadResult is ThreadResult) {
        postMessage(successRoute)
    } else {
        showProgress()
    }
}
