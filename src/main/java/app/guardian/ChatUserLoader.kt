/*
 * Builds a chat user from one Preferences snapshot. The stored role name picks which model,
 * Guardian, Student or Staff, gets filled from the shared UserPreferences keys. A missing string
 * field becomes "" and a missing int becomes 0, so a partly stored profile still yields an object.
 */
package app.guardian

import androidx.datastore.preferences.core.Preferences
import chat.model.Guardian
import chat.model.Staff
import chat.model.Student
import chat.model.UserRole

class ChatUserLoader(
    private val preferences: Preferences
) {
    /**
     * The result is typed Any?, so callers must check which model they got. It returns null when
     * no role matches.
     */
    fun load(): Any? {
        var result: Any? = null
        // The match is exact and case-sensitive on the enum name. A missing key compares null
        // against every name and finds nothing, so the else branch leaves the result null.
        val role = UserRole.entries.find {
            it.name == preferences[app.guardian.UserPreferences.userChatRoleKey]
        }
        when (role) {
            UserRole.Guardian -> {
                // Ward ids must be separated by a comma and a space. "12, 34" gives [12, 34], but
                // "12,34" gives [0]. An empty stored string or a missing key gives an empty
                // list.
                result = Guardian(
                    id = preferences[app.guardian.UserPreferences.userIdKey] ?: "",
                    clientId = preferences[app.guardian.UserPreferences.userClientIdKey]
                        ?: 0,
                    name = preferences[app.guardian.UserPreferences.userNameKey]
                        ?: "",
                    locale = preferences[app.guardian.UserPreferences.userLocaleKey]
                        ?: "",
                    avatar = preferences[app.guardian.UserPreferences.userAvatarKey]
                        ?: "",
                    wardClientIds = preferences[app.guardian.UserPreferences.wardClientIdsKey]
                        ?.takeIf { it.isNotEmpty() }
                        ?.split(", ")
                        ?.map { it.toIntOrNull() ?: 0 }
                        ?: emptyList()
                )
            }

            // Students carry only the common fields. No ward list or class count is read for them.
            UserRole.Student -> {
                result = Student(
                    id = preferences[app.guardian.UserPreferences.userIdKey] ?: "",
                    clientId = preferences[app.guardian.UserPreferences.userClientIdKey]
                        ?: 0,
                    name = preferences[app.guardian.UserPreferences.userNameKey]
                        ?: "",
                    locale = preferences[app.guardian.UserPreferences.userLocaleKey]
                        ?: "",
                    avatar = preferences[app.guardian.UserPreferences.userAvatarKey]
                        ?: ""
                )
            }

            // Only Staff reads the class count. It defaults to 0 when that key was never written.
            UserRole.Staff -> {
                result = Staff(
                    id = preferences[app.guardian.UserPreferences.userIdKey] ?: "",
                    clientId = preferences[app.guardian.UserPreferences.userClientIdKey]
                        ?: 0,
                    name = preferences[app.guardian.UserPreferences.userNameKey]
                        ?: "",
                    locale = preferences[app.guardian.UserPreferences.userLocaleKey]
                        ?: "",
                    avatar = preferences[app.guardian.UserPreferences.userAvatarKey]
                        ?: "",
                    numberOfClasses = preferences[app.guardian.UserPreferences.userNumberOfClassesKey]
                        ?: 0
                )
            }

            else -> {}
        }
        // Only the Preferences passed in are read, so later writes to the store are not seen until
        // a new snapshot is loaded.
        return result
    }
}
