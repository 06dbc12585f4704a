// The sheet's first effect: starts the view model for the notifications type the sheet was opened for.
package optin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OptInStartEffect(
    private val viewModel: NotificationsOptInViewModel,
    private val notificationsType: NotificationsType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.start(notificationsType)
        return Unit
    }
}
