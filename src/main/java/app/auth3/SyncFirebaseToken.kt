/*
 * Sends acceptTerms with osName to the remote repository while holding authInfoMutex. The local
 * auth info is marked synced only when the call succeeds; a Failure is returned without marking.
 */
package app.auth3

import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.Success
import kotlinx.coroutines.sync.withLock

suspend fun UserRepository.syncFirebaseToken(osName: String): ApiResponse<Unit> =
    authInfoMutex.withLock {
        when (val result = (remote as repository.UserRepositoryImpl).acceptTerms(osName)) {
            is Failure -> result
            is Success -> {
                local.markAuthInfoSynced()
                Success(Unit)
            }
        }
    }
