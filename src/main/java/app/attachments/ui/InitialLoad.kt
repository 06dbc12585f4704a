/*
 * Starts the first load by calling ChatUser.load from a suspend invoke operator with a
 * CoroutineScope receiver.
 */
package app.attachments.ui

import app.chat.navigation.ChatUser
import kotlinx.coroutines.CoroutineScope

internal class InitialLoad(
    private val chatUser: ChatUser,
) {
    suspend operator fun CoroutineScope.invoke() {
        chatUser.load()
    }
}
