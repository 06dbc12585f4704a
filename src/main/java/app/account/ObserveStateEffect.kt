/*
 * A suspending callable whose only action is to call show on the ChatUser it holds.
 */
package app.account

import app.chat.navigation.ChatUser

class ObserveStateEffect(
    private val service: ChatUser,
) {

    suspend operator fun invoke() {
        service.show()
    }

}
