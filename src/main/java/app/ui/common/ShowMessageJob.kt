/*
 * Builds a coroutine block that reports a message: for SuccessState or ErrorState it goes to the
 * snackbar with an action label taken from a string resource, suspending unless showSnackbarFrom
 * returns a result directly; any other state gets a short Toast.
 */
package app.ui.common

import kotlinx.coroutines.CoroutineScope
import app.chat.navigation.k3_2
import android.content.Context
import android.widget.Toast
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import state.ErrorState
import state.SuccessState
import state.UiState

fun showMessageJob(uiState: UiState, snackbarState: k3_2, message: String, context: Context): suspend CoroutineScope.() -> Unit = {
    if (uiState is SuccessState || uiState is ErrorState) {
        val actionLabel = context.getString(2132018342)
        // Shows the message in the snackbar host
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            showSnackbarFrom(snackbarState, message, actionLabel, continuation)
        }
    } else {
        // The Toast is shown at once, and the block completes without suspending.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
