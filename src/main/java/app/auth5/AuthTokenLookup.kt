/*
 * Reads the current auth user's access token, or null if that fails.
 */
package app.auth5

import util.getOrNull

class AuthTokenLookup(
    private val owner: RetryAuthInterceptor
) {

    suspend fun lookup(): String? {
        return owner.getAuthUserUseCase.execute().getOrNull()?.accessToken
    }
}
