/*
 * Keeps every argument of one CoreUtils.PhoneNumberInput call and replays them when invoked. The
 * file-wide suppression gives access to updateChangedFlags, which the Compose runtime keeps
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambda of CoreUtils.PhoneNumberInput: recomposes it with the same arguments.
package optin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.util2.CoreUtils

class PhoneNumberInputRestart(
    private val state: NotificationsOptInState,
    private val phoneNumber: String,
    private val focusRequesters: List<*>,
    private val onSuccess: () -> Unit,
    private val onError: (Throwable) -> Unit,
    private val onClose: () -> Unit,
    private val onEvent: (Any?) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The low bit of changed marks the call as forced, and updateChangedFlags adjusts the
        // saved flags for the rerun; the incoming force value is never read.
        CoreUtils.PhoneNumberInput(
            state, phoneNumber, focusRequesters, onSuccess, onError, onClose, onEvent, modifier, composer,
            updateChangedFlags(changed or 1)
        )
    }
}
