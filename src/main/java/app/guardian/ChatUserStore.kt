/*
 * Keeps the signed-in chat user in the global messages preferences, where GetChatUserUseCaseImpl
 * (through ChatUserLoader) reads it back. The chat sign-in (app.deps.ChatStarter) saves the user
 * once chat has connected it; SendGuardianDetails does the writing.
 */
package app.guardian

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import chat.model.ChannelResult
import chat.model.Guardian
import chat.model.Staff
import chat.model.Student
import chat.model.UserRole
import io.getstream.chat.android.models.User

class ChatUserStore(private val context: Context) {

    /** Writes the user's profile; the role-specific keys only for a Guardian or a Staff. */
    @Suppress("UNCHECKED_CAST")
    suspend fun save(user: ChannelResult) {
        context.dataStore.edit(SendGuardianDetails(user, null) as suspend (MutablePreferences) -> Unit)
    }
}

/**
 * The connected chat user as the app's chat user. The role is the one the platform put in the
 * user's metadata, else [fallbackRole] (the signed-in user's "guardian", "staff" or "student"),
 * matched to a UserRole name in any case; any other role gives null. The user's first client id is
 * its own, and a guardian's client ids are its wards' clients.
 */
fun User.toChatUser(fallbackRole: String?): ChannelResult? {
    val metadataRole = (extraData["metadata"] as? Map<*, *>)?.get("role") as? String
    val roleName = metadataRole ?: fallbackRole
    val role = UserRole.entries.find { it.name.equals(roleName, ignoreCase = true) } ?: return null
    val clientIds = (extraData["client_ids"] as? List<*>).orEmpty().mapNotNull { (it as? Number)?.toInt() }
    val clientId = clientIds.firstOrNull() ?: 0
    return when (role) {
        UserRole.Guardian -> Guardian(clientId, id, name, language, image, clientIds)
        UserRole.Staff -> Staff(id, name, language, image, clientId)
        UserRole.Student -> Student(id = id, name = name, locale = language, avatar = image, clientId = clientId)
    }
}
