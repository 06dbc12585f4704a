package app.auth.refresh

import app.auth.GetAuthUserUseCase
import app.model.ClassInfo
import result.Failure
import result.Result
import result.Success

/**
 * Asks the sign-in service for a new access token and stores it on the signed-in user. A missing
 * user or token gives a Failure, and the stored user is then left as it was.
 */
class RefreshAuthInfoUseCase(
    private val getAuthUser: GetAuthUserUseCase,
    private val refreshAccessToken: suspend () -> String?,
) {
    suspend fun runSuspend(): Result<ClassInfo> {
        val user = (getAuthUser.execute() as? Success<ClassInfo>)?.result ?: return Failure()
        val token = refreshAccessToken()
        if (token.isNullOrBlank()) return Failure()
        val refreshed = user.copy(accessToken = token)
        getAuthUser.save(refreshed)
        return Success(refreshed)
    }
}
