package auth

import app.model.ClassInfo

/** What a finished sign-in hands back: the ID token and the signed-in user, when the exchange gave them. */
data class AuthorizationResult(
    val idToken: String?,
    val user: ClassInfo?,
)
