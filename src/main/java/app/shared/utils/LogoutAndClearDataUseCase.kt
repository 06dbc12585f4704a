/*
 * Signs the user out when onboarding is abandoned: the cached auth info loses its access token and
 * the signed-in user is forgotten, so the next start asks to sign in again.
 */
package app.shared.utils

import app.auth.GetAuthUserUseCase
import app.auth3.UserRepository

class LogoutAndClearDataUseCase(
    private val getAuthUser: GetAuthUserUseCase,
    private val userRepository: UserRepository,
) {
    suspend fun execute() {
        userRepository.clearAllAuthInfoFromCacheAndDatabase()
        getAuthUser.save(null)
    }
}
