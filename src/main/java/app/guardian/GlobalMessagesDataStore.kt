/*
 * Gives every Context one shared preferences DataStore, persisted under the name global_messages.
 */
package app.guardian

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore("global_messages")
