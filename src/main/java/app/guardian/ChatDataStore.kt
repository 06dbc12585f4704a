package app.guardian

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The chat settings file: the chat environment the client was built for. */
val Context.chatDataStore: DataStore<Preferences> by preferencesDataStore("chat_settings")

/** The keys of the chat settings file. */
object DataStoreHolder {
    @JvmField
    val CHAT_ENVIRONMENT_KEY: Preferences.Key<String> = stringPreferencesKey("chat_environment")
}
