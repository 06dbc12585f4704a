// Stand-in for the sign-in SDK io.melrozo.mobilesdk (OAuthAuthorizationService): authorization, code exchange, token refresh and logout.
package io.melrozo.mobilesdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.melrozo.mobilesdk.exceptions.AuthorizationException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/** The OAuth 2 / OpenID client of one [configuration]; the tokens it gets go to [tokenManager]. */
class OAuthAuthorizationService(
    private val context: Context,
    private val configuration: AuthorizationConfiguration,
    private val tokenManager: TokenManager,
) {

    /**
     * Asks the server's authorize endpoint for a code. The SDK shows the server's sign-in page in a browser tab;
     * the stand-in server signs in at once (the account named by the login hint), so this takes its redirect and,
     * like the SDK's redirect activity, starts [completedIntent] with the redirect URI as data and the logged-in
     * extra. The app then exchanges the code with [handleRedirect].
     */
    suspend fun startAuthorization(completedIntent: Intent, options: OAuthAuthorizeOptions) {
        val query = linkedMapOf(
            "client_id" to configuration.clientId,
            "redirect_uri" to options.redirectUri,
            "response_type" to "code",
            "scope" to (setOf("openid", "offline_access") + configuration.additionalScopes).joinToString(" "),
        )
        options.loginHint?.let { query["login_hint"] = it }
        options.state?.let { query["state"] = it }
        configuration.tenant?.let { query["tenantId"] = it }
        val redirect = withContext(Dispatchers.IO) {
            val connection = open("oauth2/authorize?" + encode(query))
            connection.instanceFollowRedirects = false
            try {
                val status = connection.responseCode
                if (status !in 300..399) throw AuthorizationException(errorOf(connection))
                connection.getHeaderField("Location") ?: throw AuthorizationException("No redirect from the authorize endpoint")
            } catch (e: IOException) {
                throw AuthorizationException("Authorization request failed", e)
            } finally {
                connection.disconnect()
            }
        }
        start(Intent(completedIntent).setData(Uri.parse(redirect)).putExtra(EXTRA_LOGGED_IN, true))
    }

    /** Exchanges the code that [intent]'s redirect URI carries for tokens, keeps them and returns them. */
    suspend fun handleRedirect(intent: Intent): MelroZoState {
        val uri = intent.data ?: throw AuthorizationException("The intent carries no redirect URI")
        uri.getQueryParameter("error")?.let { throw AuthorizationException(uri.getQueryParameter("error_description") ?: it) }
        val code = uri.getQueryParameter("code") ?: throw AuthorizationException("The redirect URI carries no code")
        return requestTokens(
            linkedMapOf(
                "grant_type" to "authorization_code",
                "code" to code,
                "redirect_uri" to uri.buildUpon().clearQuery().build().toString(),
                "client_id" to configuration.clientId,
            )
        )
    }

    /**
     * Renews the tokens with the refresh token, whatever the device clock says (the server may have ended the
     * session early), keeps them and returns the new access token; null when nobody is signed in. A refused
     * refresh throws and leaves the kept tokens as they were.
     */
    suspend fun refreshAccessToken(): String? {
        val state = tokenManager.getAuthState() ?: return null
        val refreshToken = state.refreshToken ?: throw AuthorizationException("No refresh token to renew the access token")
        return requestTokens(
            linkedMapOf("grant_type" to "refresh_token", "refresh_token" to refreshToken, "client_id" to configuration.clientId)
        ).accessToken
    }

    /**
     * Signs out: ends the session at the server, forgets the tokens and starts [completedIntent], where the
     * app shows its sign-in again. The tokens are forgotten even when the server can't be reached.
     */
    suspend fun redirectToLogin(completedIntent: Intent) {
        val state = tokenManager.getAuthState()
        tokenManager.clearAuthState()
        withContext(Dispatchers.IO) {
            val form = linkedMapOf("client_id" to configuration.clientId)
            state?.idToken?.let { form["id_token_hint"] = it }
            try {
                val connection = post("oauth2/logout", form)
                connection.responseCode
                connection.disconnect()
            } catch (e: IOException) {
                // Nothing more to end: the local session is gone.
            }
        }
        start(Intent(completedIntent))
    }

    private suspend fun requestTokens(form: Map<String, String>): MelroZoState = withContext(Dispatchers.IO) {
        try {
            val connection = post("oauth2/token", form)
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) throw AuthorizationException(errorOf(connection))
                val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                val expiresIn = json.optLong("expires_in", 0L)
                val state = MelroZoState(
                    accessToken = json.getString("access_token"),
                    accessTokenExpirationTime = if (expiresIn > 0) System.currentTimeMillis() + expiresIn * 1000 else null,
                    idToken = json.optString("id_token").ifEmpty { null },
                    // A refresh answer without a new refresh token keeps the old one.
                    refreshToken = json.optString("refresh_token").ifEmpty { null } ?: form["refresh_token"],
                )
                tokenManager.saveAuthState(state)
                state
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            throw AuthorizationException("Token request failed", e)
        } catch (e: JSONException) {
            throw AuthorizationException("Unreadable token response", e)
        }
    }

    private fun open(path: String): HttpURLConnection {
        val base = configuration.melroZoUrl.let { if (it.endsWith("/")) it else "$it/" }
        return URL(base + path).openConnection() as HttpURLConnection
    }

    private fun post(path: String, form: Map<String, String>): HttpURLConnection {
        val connection = open(path)
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(encode(form).toByteArray()) }
        return connection
    }

    /** The OAuth error of a failed answer: error_description, else error, else the HTTP status. */
    private fun errorOf(connection: HttpURLConnection): String {
        val body = try {
            connection.errorStream?.bufferedReader()?.use { it.readText() }
        } catch (e: IOException) {
            null
        }
        val json = try {
            body?.let { JSONObject(it) }
        } catch (e: JSONException) {
            null
        }
        return json?.optString("error_description")?.ifEmpty { null }
            ?: json?.optString("error")?.ifEmpty { null }
            ?: "HTTP ${connection.responseCode}"
    }

    private fun start(intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun encode(values: Map<String, String>): String =
        values.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }

    companion object {
        /** The extra the redirect puts on the intent it starts; the app exchanges the code when it is there. */
        const val EXTRA_LOGGED_IN = "io.melrozo.mobilesdk.logged_in"
    }
}
