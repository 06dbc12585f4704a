/*
 * After the server takes the selected thread as read, this marks that thread read and emits a
 * receipt event.
 */
package app.chat.thread

import kotlinx.coroutines.flow.updateAndGet

internal suspend fun ThreadViewModel.markThreadReadContinuation() {
    // With no selected thread, the id passed is empty.
    val result = messagesThreadRepository.markThreadRead(
        selectedThread.value?.id.orEmpty(),
        emptyList()
    )

    if (result) {
        val updatedThread = selectedThread.updateAndGet {
            it?.copy(isRead = true)
        }

        deleteState.emit(value = ReadReceiptEvent(updatedThread))
    }
}
