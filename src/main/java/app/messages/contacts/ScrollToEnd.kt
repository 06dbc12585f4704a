package app.messages.contacts

import A.V0_2
import kotlinx.coroutines.CoroutineScope
import C.P0_2

// Scrolls by the distance left between the current position and the maximum.
internal fun ScrollToEnd(scrollState: V0_2): suspend CoroutineScope.() -> Unit = {
    P0_2.b(scrollState, scrollState.d.j() - scrollState.a.j())
}
