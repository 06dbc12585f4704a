/*
 * Creates a thread for the selected recipients. On success it opens the thread and marks it read,
 * sends creation analytics to DataDog and Amplitude, then clears the selection. Any other result
 * shows the create-thread error instead.
 */
package app.chat.thread

import app.analytics3.Amplitude
import app.analytics3.DataDog
import app.chat.send.ThreadResult
import kotlinx.coroutines.delay

suspend fun threadCreatedTracker(viewModel: ChatThreadViewModel, classId: String) {
    val selectedUserIds = viewModel.selectedRecipientsState.value.map { it.userId }
    // The class id comes from classRepository, not from the classId parameter, which is only
    // passed to clearSelectedThread.
    when (val result = viewModel.messagesThreadRepository.create(viewModel.classRepository.value.classId, selectedUserIds)) {
        is ThreadResult -> {
            viewModel.threadCreatedFlag.value = true
            viewModel.sendingFlag.emit(false)
            val threadUi = viewModel.threadDataMapper.map(result.thread)
            viewModel.openThread(threadUi)
            viewModel.markThreadRead(threadUi.id, threadUi.translateMessages)
            val currentClassId = viewModel.classRepository.value.classId
            // NumOfParticipants counts the selected recipients, while number_of_participants uses
            // the thread's own total.
            val participantsCount = viewModel.selectedRecipientsState.value.size.toString()
            val roomId = viewModel.classRepository.value.roomId
            val threadId = threadUi.id
            val totalParticipants = threadUi.totalParticipants.toString()
            val buildingId = viewModel.classRepository.value.buildingId
            val tracker = viewModel.analytics.tracker
            tracker.track(
                "ComposeChatThread",
                mapOf(
                    "ClassId" to currentClassId,
                    "ProductSection" to "Rooms",
                    "ThreadType" to "Regular",
                    "NumOfParticipants" to participantsCount
                ),
                DataDog
            )
            val amplitudeProperties = mutableMapOf(
                "room_id" to roomId.substringAfterLast(":"),
                "room_type" to "classrooms",
                "messages_thread_id" to threadId.substringAfterLast(":"),
                "messages_thread_type" to "thread_type_default",
                "number_of_participants" to totalParticipants
            )
            // building_id is left out of the event when the id is empty.
            if (buildingId.isNotEmpty()) {
                amplitudeProperties["building_id"] = buildingId.substringAfterLast(":")
            }
            tracker.track("message_thread_created", amplitudeProperties, Amplitude)
            // Waits 500 ms after tracking before the selection is cleared.
            delay(500)
            viewModel.clearSelectedThread(classId)
        }

        else -> {
            viewModel.showCreateThreadError()
        }
    }
}
