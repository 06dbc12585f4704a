/*
 * Refreshes auth info, reads the auth user's access token and returns a copy of the request whose
 * Authorization header uses the given scheme with that token, marked RetryNewToken; any failed
 * step or blank token gives null.
 */
package app.auth5

import app.model.ClassInfo
import okhttp3.Request
import result.Result
import result.Success
import util.getOrNull

class AuthHeaderRefresher(
    private val owner: RetryAuthInterceptor,
    private val request: Request,
    private val scheme: String
) {

    suspend fun refresh(): Request? {
        // A non-Success result skips the later steps and reaches getOrNull unchanged.
        var result: Result<*> = owner.refreshAuthInfoUseCase.runSuspend()

        if (result is Success<*>) {
            result = owner.getAuthUserUseCase.execute()
        }

        if (result is Success<*>) {
            result = Success((result.result as ClassInfo).accessToken)
        }

        val data = result.getOrNull() as String? ?: return null

        return if (!data.isBlank()) {
            request.newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", buildString { append(scheme).append(" ").append(data) })
                .addHeader("RetryNewToken", "Yes")
                .build()
        } else {
            null
        }
    }
}
