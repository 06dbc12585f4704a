// When the code was sent, focuses the first digit through the sheet's event handler.
package optin

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CodeSentEffect(
    private val state: NotificationsOptInState,
    @Suppress("UNUSED_PARAMETER") phoneNumber: String,
    private val onEvent: State<(Any?) -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (state.isCodeSent) {
            onEvent.value(OptInEvent.DigitFocused(0))
        }
        return Unit
    }
}
