/*
 * A suspending callable whose only action is to call show on the ChatUser it holds.
 */
package app.account

import androidx.compose.material3.SheetState as ChatUser

class ObserveStateEffect(
    private val service: ChatUser,
) {

    suspend operator fun invoke() {
        service.show()
    }

}
