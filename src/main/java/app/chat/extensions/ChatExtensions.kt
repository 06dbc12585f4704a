/*
 * Helpers on the chat SDK's types for the chat repository (app.chat.repository): whether a call
 * failed, and the connected chat user as the app's user model.
 */
package app.chat.extensions

import chat.model.BranelorUser
import io.getstream.chat.android.models.User
import io.getstream.result.Result
import java.util.Locale

/** Whether the chat call answered a failure. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun Result<*>.isFailure(): Boolean = this is Result.Failure

/**
 * The chat user as the app's user: its chat id, name and image; the role the platform put in the
 * user's metadata, else the chat role; the user's language as locale when it has one.
 */
fun User.toStreamUser(): BranelorUser {
    val metadataRole = (extraData["metadata"] as? Map<*, *>)?.get("role") as? String
    return BranelorUser(
        userId = id,
        fullName = name,
        avatarUrl = image,
        role = metadataRole ?: role,
        locale = language.takeIf(String::isNotEmpty)?.let(Locale::forLanguageTag) ?: Locale.getDefault(),
    )
}
