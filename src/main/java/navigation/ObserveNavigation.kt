/*
 * Hands each navigation event of a screen's view model on to [onEvent] while [lifecycleOwner] is started, in the raw
 * call form with the composer (the first commit's merged lambda app.announcement.details.MultipleChoiceListener
 * restarts it in its last kind).
 */
package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.ui4.NavigationEvents

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ObserveNavigation(events: NavigationEvents, lifecycleOwner: LifecycleOwner, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        LaunchedEffect(events, lifecycleOwner) {
            events.eventChannel.flowWithLifecycle(lifecycleOwner.lifecycle).collect { onEvent(it) }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
