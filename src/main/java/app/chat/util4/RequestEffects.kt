package app.chat.util4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import de.palm.composestateevents.EventEffect
import de.palm.composestateevents.StateEvent

/**
 * Runs [action] once each time [event] is triggered, then [onConsumed] (an EventEffect), for
 * callers that pass their composer themselves.
 */
object RequestEffects {
    @Suppress("UNCHECKED_CAST")
    fun register(event: StateEvent, onConsumed: Function0<*>, action: Function1<*, *>, composer: Composer) {
        val effect: @Composable () -> Unit = { EventEffect(event, { onConsumed() }, action as suspend () -> Unit) }
        (effect as (Composer, Int) -> Unit)(composer, 0)
    }
}
