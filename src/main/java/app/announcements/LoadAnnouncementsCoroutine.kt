/*
 * Shows the given SheetState, suspending until show() returns.
 */
package app.announcements

import androidx.compose.material3.SheetState as ChatUser

class LoadAnnouncementsCoroutine(
    private val chatUser: ChatUser
) {
    suspend operator fun invoke() {
        chatUser.show()
    }
}
