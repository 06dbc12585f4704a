/*
 * Wraps AuthModule for one Context to start authorization back into the calling activity's class,
 * refresh tokens and redirect to login through MainActivity. authorize and refreshAccessToken log
 * AuthorizationException and do not rethrow it. redirectToLogin catches nothing.
 */
package app.auth3

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.melrozo.mobilesdk.AuthorizationManager as AuthModule
import io.melrozo.mobilesdk.OAuthAuthorizeOptions as OptionClickListener
import com.branelor.app.main.activity.MainActivity
import io.melrozo.mobilesdk.exceptions.AuthorizationException
import timber.log.Timber

class MelroZoHelper(private val context: Context) {
    /** The sign-in service; MainActivity exchanges the auth code through it when the sign-in comes back. */
    val authRepository get() = AuthModule.authRepository(context)

    suspend fun authorize(activity: Activity) {
        try {
            AuthModule.authRepository(context).startAuthorization(
                Intent(context, activity::class.java),
                OptionClickListener(redirectUri = "io.melrozo.app:/oauth2redirect")
            )
        } catch (e: AuthorizationException) {
            Timber.tag("FUSION_AUTH").e(e, "Error while authorizing")
        }
    }

    /**
     * Returns the ID token from the auth state after the refresh. It returns null if there is no
     * auth state or the refresh throws AuthorizationException.
     */
    suspend fun refreshAccessToken(): String? = try {
        AuthModule.refreshToken(context)
        val idToken = AuthModule.melroZoRemoteDataSource.getAuthState()?.idToken
        Timber.tag("FUSION_AUTH").d("refreshed token")
        Timber.tag("FUSION_AUTH").d("refreshed idtoken")
        idToken
    } catch (e: AuthorizationException) {
        Timber.tag("FUSION_AUTH").e(e, "Error while fresh access token")
        null
    }

    suspend fun redirectToLogin() {
        // With FLAG_ACTIVITY_SINGLE_TOP, a MainActivity already on top of the stack receives the
        // intent instead of a new instance.
        AuthModule.authRepository(context).redirectToLogin(
            Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
    }
}
