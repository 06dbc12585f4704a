package app.auth2

import com.google.gson.JsonParser
import java.util.Base64

/**
 * The signed-in user's platform id: the "sub" claim of the sign-in service's ID token (a JWT, whose
 * middle part is the base64url JSON of its claims). Empty when the token carries no readable subject.
 */
fun idTokenSubject(idToken: String): String = try {
    val claims = idToken.split('.').getOrNull(1) ?: ""
    val json = JsonParser.parseString(String(Base64.getUrlDecoder().decode(claims), Charsets.UTF_8)).asJsonObject
    json.get("sub")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
} catch (e: RuntimeException) {
    ""
}
