package app.auth

import androidx.datastore.preferences.core.MutablePreferences

// Edit transform that drops the stored version from the auth preferences.
class ClearVersionAction(
    private val versionStore: VersionStore,
) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(mutablePreferences: MutablePreferences) {
        // Removing an absent key is a no-op, so repeated clears are harmless.
        mutablePreferences.remove(versionStore.versionKey)
    }
}
