/*
 * Replays CoreUtils.NotificationsOptIn when Compose restarts its scope, so the object must hold
 * every argument of that call. The suppressions let the file reach updateChangedFlags, which the
 * runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambda of CoreUtils.NotificationsOptIn: recomposes the sheet with the same arguments.
package optin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.material3.SheetState
import app.util2.CoreUtils

class NotificationsOptInRestart(
    private val notificationsType: NotificationsType,
    private val phoneNumber: String,
    private val onSuccess: () -> Unit,
    private val onError: (Throwable) -> Unit,
    private val onClose: () -> Unit,
    private val modifier: Modifier,
    private val sheetState: SheetState,
    private val viewModel: NotificationsOptInViewModel,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force parameter is not read. The stored changed flags, with their lowest bit set,
        // are what pass through updateChangedFlags.
        CoreUtils.NotificationsOptIn(
            notificationsType, phoneNumber, onSuccess, onError, onClose, modifier, sheetState, viewModel,
            composer, updateChangedFlags(changed or 1)
        )
    }
}
