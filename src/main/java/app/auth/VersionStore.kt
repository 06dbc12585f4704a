package app.auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class VersionStore(context: Context) {
    private val dataStore: DataStore<Preferences> = context.authV2DataStore

    val versionKey = stringPreferencesKey("version")

    // Any failure while reading the store yields null.
    suspend fun readVersion(): String? {
        return runCatching {
            // first() reads one snapshot rather than collecting; a missing key also yields null,
            // like a failed read.
            dataStore.data.first().toPreferences()[versionKey] as String?
        }.getOrNull()
    }
}
