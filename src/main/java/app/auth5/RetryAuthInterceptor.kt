/*
 * OkHttp authenticator for auth challenges: it gives up on requests that were already retried,
 * needs a non-blank stored token, then blocks the calling thread while AuthHeaderRefresher builds
 * the retry request.
 */
package app.auth5

import app.auth.GetAuthUserUseCase
import app.auth.refresh.RefreshAuthInfoUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class RetryAuthInterceptor(
    val refreshAuthInfoUseCase: RefreshAuthInfoUseCase,
    val getAuthUserUseCase: GetAuthUserUseCase
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // The RetryNewToken header that AuthHeaderRefresher adds limits each request to one
        // refresh retry.
        if (response.request.header("RetryNewToken") != null) {
            return null
        }
        val accessToken = runBlocking {
            AuthTokenLookup(this@RetryAuthInterceptor).lookup()
        }
        if (accessToken == null) {
            return null
        }
        if (accessToken.isBlank()) {
            return null
        }

        synchronized(this) {
            val request = response.request
            val authHeader = request.header("Authorization")
            // Requests without Authorization are not retried; "Bearer abc" yields the scheme
            // "Bearer".
            val authHeaderScheme = authHeader?.let { it.split(" ").firstOrNull() } ?: return null
            return runBlocking {
                AuthHeaderRefresher(this@RetryAuthInterceptor, request, authHeaderScheme).refresh()
            }
        }
    }
}
