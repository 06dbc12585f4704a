/*
 * Asks ChatUser to refresh; unlike InitialLoad, invoke here is not an operator, so callers must
 * name it.
 */
package app.attachments.ui

import app.chat.navigation.ChatUser
import kotlinx.coroutines.CoroutineScope

internal class RefreshLoad(
    private val chatUser: ChatUser,
) {
    suspend fun CoroutineScope.invoke() {
        chatUser.refresh()
    }
}
