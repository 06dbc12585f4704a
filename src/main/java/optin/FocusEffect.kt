// Moves the focus to the code digit the state names, once the code was sent.
package optin

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FocusEffect(
    private val state: NotificationsOptInState,
    private val focusRequesters: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (state.isCodeSent) {
            (focusRequesters.getOrNull(state.focusedIndex) as FocusRequester?)?.requestFocus()
        }
        return Unit
    }
}
