/*
 * Signs the user out when onboarding is abandoned: the chat connection ends, the sign-in SDK forgets its
 * tokens, the cached auth info loses its access token and the signed-in user is forgotten, so the
 * next start asks to sign in again.
 */
package app.shared.utils

import app.auth.GetAuthUserUseCase
import app.auth3.UserRepository
import io.getstream.chat.android.client.ChatClient
import io.melrozo.mobilesdk.AuthorizationManager

class LogoutAndClearDataUseCase(
    private val getAuthUser: GetAuthUserUseCase,
    private val userRepository: UserRepository,
) {
    suspend fun execute() {
        ChatClient.instance?.disconnect(true)?.await()
        AuthorizationManager.melroZoRemoteDataSource.clearAuthState()
        userRepository.clearAllAuthInfoFromCacheAndDatabase()
        getAuthUser.save(null)
    }
}
