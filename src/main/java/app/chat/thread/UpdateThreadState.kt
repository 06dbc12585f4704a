/*
 * Loads the stored chat for chatId, unmutes it, sets newMessages to 0 and saves it again. It does
 * nothing when no row is found.
 */
package app.chat.thread

internal class UpdateThreadState(
    private val repository: ChatRepository,
    private val chatId: String
) {
    suspend fun update() {
        val chatDao = repository.threadsRepository.chatDao
        chatDao.getChat(chatId)
            ?.apply {
                isMuted = false
                newMessages = 0
                chatDao.updateChat(this)
            }
    }
}
