package app.auth2

import app.model.ClassInfo
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.Locale

/**
 * The signed-in user as the sign-in service's ID token (a JWT, whose middle part is the base64url JSON of
 * its claims) names it: "sub" is the user's platform id, "roles" its platform roles ("guardian", "staff"),
 * "locale" its language and "terms_accepted" false while it must still accept the terms of use. The token
 * itself is the bearer token. A claim that is missing or unreadable leaves its default.
 */
fun idTokenUser(idToken: String): ClassInfo {
    val claims = claims(idToken)
    fun claim(name: String) = claims?.get(name)?.takeIf { it.isJsonPrimitive }?.asString
    val roles = claims?.get("roles")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { role -> role.takeIf { it.isJsonPrimitive }?.asString }.orEmpty()
    return ClassInfo(
        accessToken = idToken,
        isGuardian = "guardian" in roles,
        isTeacherOrHead = "staff" in roles,
        mustAcceptTermsOfUse = claim("terms_accepted") == "false",
        locale = claim("locale")?.let(Locale::forLanguageTag) ?: Locale.getDefault(),
        userId = claim("sub").orEmpty(),
    )
}

private fun claims(idToken: String): JsonObject? = try {
    val claims = idToken.split('.').getOrNull(1) ?: ""
    JsonParser.parseString(String(Base64.getUrlDecoder().decode(claims), Charsets.UTF_8)).asJsonObject
} catch (e: RuntimeException) {
    null
}
