/*
 * A suspending callable whose only action is to call hide on the ChatUser it holds.
 */
package app.account

import app.chat.navigation.ChatUser

class LoadPreferencesEffect(
    private val service: ChatUser,
) {

    suspend operator fun invoke() {
        service.hide()
    }
}
