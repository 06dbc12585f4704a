/*
 * Defines the preference keys that ChatUserLoader reads and offers one suspend read from the
 * global_messages store.
 */
package app.guardian

import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.Serializable
import kotlinx.coroutines.flow.first

class UserPreferences(private val context: Context) {

    /**
     * Waits for the first snapshot, then returns. A missing key or any thrown error, such as a
     * failed read, gives null.
     */
    suspend fun readChatClientEnvironment(): Serializable? {
        return runCatching {
            context.dataStore.data.first().toPreferences()[chatClientEnvironmentKey]
        }.getOrNull()
    }

    /**
     * Client id and class count are Int keys and the rest are String keys. Values must be written
     * with the matching type to read back.
     */
    companion object {
        val userIdKey = stringPreferencesKey("user_id")
        val userNameKey = stringPreferencesKey("user_name")
        val userLocaleKey = stringPreferencesKey("user_locale")
        val userAvatarKey = stringPreferencesKey("user_avatar")
        val userClientIdKey = intPreferencesKey("user_client_id")
        val userChatRoleKey = stringPreferencesKey("user_chat_role")
        val wardClientIdsKey = stringPreferencesKey("ward_client_ids")
        val userNumberOfClassesKey = intPreferencesKey("user_number_of_classes")
        val chatClientEnvironmentKey = stringPreferencesKey("chat_client_environment")
    }
}
