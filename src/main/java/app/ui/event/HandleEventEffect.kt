package app.ui.event

import androidx.compose.runtime.Composable
import de.palm.composestateevents.EventEffect
import de.palm.composestateevents.StateEvent

/**
 * Runs action once each time event is triggered, then reports it consumed through onConsumed, so
 * the view model can put the event back to rest.
 */
@Composable
fun HandleEventEffect(event: StateEvent, onConsumed: () -> Unit, action: suspend () -> Unit) =
    EventEffect(event, onConsumed, action)
