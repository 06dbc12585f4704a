package app.chat.util3

import androidx.compose.runtime.Composer
import app.chat.util4.RequestEffects
import de.palm.composestateevents.StateEvent

/** Pieces of the settings-style screens, for callers that pass their composer themselves. */
object SettingsItems {
    /** Runs [action] once each time [event] is triggered, then [onConsumed]. */
    fun requestItem(event: StateEvent, onConsumed: Function0<*>, action: Function1<*, *>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        RequestEffects.register(event, onConsumed, action, composer)
    }
}
