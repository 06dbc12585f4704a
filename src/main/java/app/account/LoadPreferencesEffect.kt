/*
 * A suspending callable whose only action is to call hide on the ChatUser it holds.
 */
package app.account

import androidx.compose.material3.SheetState as ChatUser

class LoadPreferencesEffect(
    private val service: ChatUser,
) {

    suspend operator fun invoke() {
        service.hide()
    }
}
