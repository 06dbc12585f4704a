package app.auth

import android.content.Context
import app.classes.ClassesMapper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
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
            dataStore.data.first().toPreferences()[versionKey]
        }.getOrNull()
    }

    /** Stores the version name of [mapper] as the last one the platform took. */
    suspend fun saveVersion(mapper: ClassesMapper) {
        dataStore.edit { it[versionKey] = mapper.version }
    }

    /** Forgets the stored version, so the next check posts the running version again. */
    suspend fun refresh() {
        dataStore.edit(ClearVersionAction(this))
    }
}
