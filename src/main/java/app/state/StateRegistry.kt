// The saved-state registry of an owner (SavedStateRegistry) under the name the merged callbacks use.
package app.state

import androidx.savedstate.SavedStateRegistry

/** Registers [provider] under [key]. */
fun SavedStateRegistry.registerProvider(key: String, provider: SavedStateRegistry.SavedStateProvider) =
    registerSavedStateProvider(key, provider)

/** The state saved under [key] by the last instance, handed out once (null when there is none). */
fun SavedStateRegistry.consumeRestoredState(key: String): android.os.Bundle? = consumeRestoredStateForKey(key)
