/*
 * Reads one feature flag from the feature-flag repository; [kind] picks the flag (AppComponent
 * builds kinds 0 and 2).
 */
package featureflags

import app.coroutines.chain.RoomsSettingsSync

class FeatureFlagUseCase(
    @JvmField val repository: RoomsSettingsSync,
    @JvmField val kind: Int,
)
