// Stand-in for the sign-in SDK io.melrozo.mobilesdk (AuthorizationManager): the SDK's entry point.
package io.melrozo.mobilesdk

import android.content.Context

/** One configuration and one token store per process; each service it hands out shares them. */
object AuthorizationManager {

    /** Set it to use another server or client; while null, each service reads the system properties afresh. */
    @Volatile
    var configuration: AuthorizationConfiguration? = null

    /** Holds the tokens of the last sign-in, code exchange or refresh. */
    val melroZoRemoteDataSource: TokenManager = TokenManager()

    /** The OAuth service for [context], which starts the activities the sign-in hands back to. */
    fun authRepository(context: Context): OAuthAuthorizationService =
        OAuthAuthorizationService(context, configuration ?: AuthorizationConfiguration(), melroZoRemoteDataSource)

    /** Renews the tokens with the refresh token and keeps them; the new access token, null when nobody is signed in. */
    suspend fun refreshToken(context: Context): String? = authRepository(context).refreshAccessToken()
}
