// Shows a message in a material3 snackbar host from a frame that holds its continuation (showMessageJob's
// suspendCoroutineUninterceptedOrReturn), returning COROUTINE_SUSPENDED while the snackbar is up.
package app.ui.common

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal fun showSnackbarFrom(state: SnackbarHostState, message: String, actionLabel: String, continuation: Continuation<Any?>): Any? {
    val show: suspend () -> Any? = { state.showSnackbar(message, actionLabel) }
    return show.startCoroutineUninterceptedOrReturn(continuation)
}
