package app.messages.contacts

import androidx.compose.foundation.ScrollState as V0_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.scrollBy

// Scrolls by the distance left between the current position and the maximum.
internal fun ScrollToEnd(scrollState: V0_2): suspend CoroutineScope.() -> Unit = {
    scrollState.scrollBy((scrollState.maxValue - scrollState.value).toFloat())
}
