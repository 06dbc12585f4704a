package events

import androidx.compose.runtime.Composable
import de.palm.composestateevents.StateEvent

/** The time-zone screen's name for app.ui.event.HandleEventEffect: run once per trigger, then consume. */
@Composable
fun HandleEventEffect(event: StateEvent, onConsumed: () -> Unit, action: suspend () -> Unit) =
    app.ui.event.HandleEventEffect(event, onConsumed, action)
