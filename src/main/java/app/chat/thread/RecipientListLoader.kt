/*
 * Runs the recipient request on the IO dispatcher and returns quietly on any non-success result,
 * leaving threadsState unchanged.
 */
package app.chat.thread

import com.branelor.chat.ui.models.RecipientUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import organization.getOrNull
import result.ResultSuccess

/**
 * Loads the recipients of a thread, sorts them by role and name and
 * publishes them without the current user.
 */
class RecipientListLoader(
    private val repository: MessagesThreadViewModel,
    private val threadId: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val response = withContext(Dispatchers.IO) {
            repository.repository.getThreadRecipients(threadId)
        }
        if (response !is ResultSuccess) {
            return
        }
        // If the current user cannot be read, userId is null and the filter keeps every recipient
        // whose userId is non-null.
        val userId = repository.roomsUseCase.getCurrentUser().getOrNull()?.userId
        // Sorts by the role key from branch 0 first and then by fullName from branch 1, so
        // recipients of equal role appear alphabetically.
        repository.threadsState.k(
            response.value
                .map { participant -> repository.recipientMapper.toRecipientUI(participant) }
                .sortedWith(
                    compareBy(
                        ChatValueMapper(0) as (RecipientUI) -> Comparable<*>?,
                        ChatValueMapper(1) as (RecipientUI) -> Comparable<*>?,
                    ),
                )
                .filter { it.userId != userId },
        )
    }
}
