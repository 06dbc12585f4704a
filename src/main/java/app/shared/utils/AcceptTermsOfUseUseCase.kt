/*
 * Records at the school platform that the signed-in user accepted the terms of use, then clears
 * the user's must-accept flag so onboarding does not ask again. Emits one result.
 */
package app.shared.utils

import app.auth.GetAuthUserUseCase
import app.auth4.AuthService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class AcceptTermsOfUseUseCase(
    private val getAuthUser: GetAuthUserUseCase,
    private val authService: AuthService,
) {
    fun execute(): Flow<Result<Unit>> = flow {
        val user = getAuthUser.userFlow().first()
        if (user == null) {
            emit(Result.failure(IllegalStateException("Nobody is signed in")))
            return@flow
        }
        val response = authService.acceptTermsOfUse(user.userId)
        if (response.isSuccessful) {
            getAuthUser.save(user.copy(mustAcceptTermsOfUse = false))
            emit(Result.success(Unit))
        } else {
            emit(Result.failure(HttpException(response)))
        }
    }.catch { emit(Result.failure(it)) }
}
