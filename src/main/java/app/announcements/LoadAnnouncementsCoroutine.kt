package app.announcements

import app.chat.navigation.ChatUser

class LoadAnnouncementsCoroutine(
    private val chatUser: ChatUser
) {
    /**
     * Showing chatUser is the only step; nothing is loaded or returned.
     */
    suspend operator fun invoke() {
        chatUser.show()
    }
}
