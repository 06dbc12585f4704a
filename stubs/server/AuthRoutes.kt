// Stand-in for the school platform's server: the sign-in endpoints (OpenID discovery, authorize, token, userinfo, logout) the sign-in SDK's stand-in may call.
package server

import com.google.gson.JsonObject
import java.net.URLEncoder

/**
 * An OAuth 2 / OpenID server in the shape the sign-in SDK (io.melrozo.mobilesdk) expects: an authorization
 * code for a seeded user, exchanged for tokens; a refresh token for new ones. Token errors answer 400 with
 * {"error": "invalid_grant" | "invalid_request" | "unsupported_grant_type"} and a wrong client 401
 * "invalid_client", as OAuth clients read them.
 */
object AuthRoutes {

    val all: List<Route> = listOf(
        Route("GET", ".well-known/openid-configuration") { call -> Reply.json(discovery(call)) },
        Route("GET", ".well-known/openid-configuration/{tenant}") { call -> Reply.json(discovery(call)) },
        // ID tokens are unsigned ("alg": "none"), so there are no keys to publish.
        Route("GET", ".well-known/jwks.json") { _ -> Reply.json(JsonObject().apply { add("keys", com.google.gson.JsonArray()) }) },
        Route("GET", "oauth2/authorize") { call -> authorize(call) },
        Route("POST", "oauth2/token") { call -> token(call) },
        Route("GET", "oauth2/userinfo") { call -> Reply.json(userInfo(call.user())) },
        Route("GET", "oauth2/logout") { call -> logout(call) },
        Route("POST", "oauth2/logout") { call -> logout(call) },
    )

    private fun discovery(call: Call): JsonObject {
        val base = "http://" + (call.header("Host") ?: "127.0.0.1")
        val json = JsonObject()
        json.addProperty("issuer", base)
        json.addProperty("authorization_endpoint", "$base/oauth2/authorize")
        json.addProperty("token_endpoint", "$base/oauth2/token")
        json.addProperty("userinfo_endpoint", "$base/oauth2/userinfo")
        json.addProperty("end_session_endpoint", "$base/oauth2/logout")
        json.addProperty("jwks_uri", "$base/.well-known/jwks.json")
        val types = com.google.gson.JsonArray()
        types.add("code")
        json.add("response_types_supported", types)
        val subjects = com.google.gson.JsonArray()
        subjects.add("public")
        json.add("subject_types_supported", subjects)
        val algorithms = com.google.gson.JsonArray()
        algorithms.add("none")
        json.add("id_token_signing_alg_values_supported", algorithms)
        return json
    }

    /**
     * Signs in at once, with no page: the user named by login_hint (an email), else the first seeded user.
     * Answers 302 to redirect_uri with ?code=...&state=...; a wrong client_id or no redirect_uri is a 400.
     */
    private fun authorize(call: Call): Reply {
        if (call.query("client_id") != call.data.oauthClientId) return oauthError(400, "invalid_client", "Unknown client_id")
        val redirect = call.query("redirect_uri")
        if (redirect.isNullOrEmpty()) return oauthError(400, "invalid_request", "redirect_uri is required")
        val hint = call.query("login_hint")
        val user = (if (hint != null) call.data.users.firstOrNull { it.email.equals(hint, true) } else call.data.users.firstOrNull())
            ?: return oauthError(400, "access_denied", "No such user")
        val code = "code-" + call.data.nextId()
        call.data.authCodes[code] = user.userId
        val state = call.query("state")
        val location = redirect + (if (redirect.contains('?')) "&" else "?") + "code=" + code +
            (if (state != null) "&state=" + URLEncoder.encode(state, "UTF-8") else "")
        return Reply(302, "", headers = mapOf("Location" to location))
    }

    /** grant_type authorization_code (code), refresh_token (refresh_token) or password (username, password). */
    private fun token(call: Call): Reply {
        val form = call.form()
        val clientId = form["client_id"]
        if (clientId != null && clientId != call.data.oauthClientId) return oauthError(401, "invalid_client", "Unknown client_id")
        val user = when (form["grant_type"]) {
            "authorization_code" -> {
                val code = form["code"] ?: return oauthError(400, "invalid_request", "code is required")
                // A code is good for one exchange only.
                val userId = call.data.authCodes.remove(code) ?: return oauthError(400, "invalid_grant", "Unknown or used code")
                call.data.findUser(userId)
            }
            "refresh_token" -> {
                val refresh = form["refresh_token"] ?: return oauthError(400, "invalid_request", "refresh_token is required")
                val session = call.data.sessions.firstOrNull { it.refreshToken == refresh }
                    ?: return oauthError(400, "invalid_grant", "Unknown refresh token")
                // The old session ends: its access token stops working once the new one is handed out.
                call.data.sessions.remove(session)
                call.data.findUser(session.userId)
            }
            "password" -> {
                val user = call.data.users.firstOrNull { it.email.equals(form["username"], true) }
                if (user == null || user.password != form["password"]) return oauthError(400, "invalid_grant", "Wrong email or password")
                user
            }
            null -> return oauthError(400, "invalid_request", "grant_type is required")
            else -> return oauthError(400, "unsupported_grant_type", "Unsupported grant_type")
        } ?: return oauthError(400, "invalid_grant", "No such user")
        val session = call.data.startSession(user)
        val json = JsonObject()
        json.addProperty("access_token", session.accessToken)
        json.addProperty("token_type", "Bearer")
        json.addProperty("expires_in", call.data.tokenLifetimeSeconds)
        json.addProperty("refresh_token", session.refreshToken)
        json.addProperty("id_token", session.idToken)
        json.addProperty("userId", user.userId)
        json.addProperty("scope", "openid offline_access")
        return Reply.json(json)
    }

    private fun userInfo(user: PlatformData.User): JsonObject {
        val json = JsonObject()
        json.addProperty("sub", user.userId)
        json.addProperty("email", user.email)
        json.addProperty("email_verified", user.confirmedAt.isNotEmpty())
        json.addProperty("given_name", user.firstName)
        json.addProperty("family_name", user.lastName)
        json.addProperty("name", user.fullName)
        json.addProperty("picture", user.avatarUrl)
        json.addProperty("locale", user.locale)
        json.addProperty("zoneinfo", user.timeZone)
        json.addProperty("phone_number", user.phoneNumber)
        return json
    }

    /** Ends every session of the user a valid bearer token or id_token_hint (query or form) names; redirects when asked to. */
    private fun logout(call: Call): Reply {
        val token = call.header("Authorization")?.removePrefix("Bearer")?.trim() ?: call.query("id_token_hint") ?: call.form()["id_token_hint"] ?: ""
        val user = call.data.userForAccessToken(token)
        if (user != null) call.data.sessions.removeIf { it.userId == user.userId }
        val redirect = call.query("post_logout_redirect_uri")
        return if (redirect.isNullOrEmpty()) Reply.done() else Reply(302, "", headers = mapOf("Location" to redirect))
    }

    private fun oauthError(status: Int, error: String, description: String): Reply {
        val json = JsonObject()
        json.addProperty("error", error)
        json.addProperty("error_description", description)
        return Reply.json(json, status)
    }
}
