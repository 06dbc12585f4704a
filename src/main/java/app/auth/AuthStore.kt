/*
 * Gives every Context the same preferences DataStore, which the property delegate creates on first
 * access and then reuses.
 */
package app.auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val dataStoreProvider = preferencesDataStore(
    name = "authV2_preferences"
)

val Context.authV2DataStore: DataStore<Preferences>
    by dataStoreProvider
