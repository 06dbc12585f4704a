// Once every code digit is filled in, drops the focus and hides the keyboard so the code can be sent.
package optin

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class KeyboardEffect(
    private val state: NotificationsOptInState,
    @Suppress("UNUSED_PARAMETER") focusRequesters: List<*>,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (state.isCodeSent && state.isCodeComplete) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
        return Unit
    }
}
