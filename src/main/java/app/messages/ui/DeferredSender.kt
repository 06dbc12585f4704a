/*
 * Returns a coroutine block that hides the given sheet when launched.
 */
package app.messages.ui

import androidx.compose.material3.SheetState as Z2_2
import kotlinx.coroutines.CoroutineScope

internal fun deferredSender(owner: Z2_2): suspend CoroutineScope.() -> Unit = {
    owner.hide()
}
