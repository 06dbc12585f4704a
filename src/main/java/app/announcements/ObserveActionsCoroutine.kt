/*
 * Runs the close sequence for a selected announcement as one suspend call, using the supplied
 * action callback and sheet state.
 */
package app.announcements

import androidx.compose.material3.SheetState as ChatUser
import kotlinx.coroutines.CoroutineScope

class ObserveActionsCoroutine(
    private val onAction: (ClassAnnouncementsAction) -> Unit,
    private val chatUser: ChatUser
) {
    /**
     * Clears the selected item, then hides [chatUser].
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        onAction(OnSelectedItem(null))
        // The selection is cleared before hide() suspends, so clearing does not wait on the sheet.
        chatUser.hide()
    }
}
