/*
 * After the use case succeeds for the selected thread, this marks that thread read and emits a
 * receipt event.
 */
package app.chat.thread

import app.chat.send.SetChatTranslationSuccess
import kotlinx.coroutines.flow.updateAndGet

internal suspend fun ThreadViewModel.markThreadReadContinuation() {
    // With no selected thread, the id passed is empty.
    val result = setChatTranslationUseCase.execute(
        selectedThread.value?.id.orEmpty(),
        true
    )

    if (result is SetChatTranslationSuccess) {
        val updatedThread = selectedThread.updateAndGet {
            it?.copy(isRead = true)
        }

        deleteState.emit(value = ReadReceiptEvent(updatedThread))
    }
}
