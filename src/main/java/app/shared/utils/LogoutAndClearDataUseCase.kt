/*
 * Signs the user out when onboarding is abandoned: the chat connection ends, the sign-in SDK ends the
 * session at the server and forgets its tokens (the first commit's MelroZoHelper.redirectToLogin), the
 * cached auth info loses its access token and the signed-in user is forgotten, so the next start asks to
 * sign in again.
 */
package app.shared.utils

import app.auth.GetAuthUserUseCase
import app.auth3.MelroZoHelper
import app.auth3.UserRepository
import io.getstream.chat.android.client.ChatClient

class LogoutAndClearDataUseCase(
    private val getAuthUser: GetAuthUserUseCase,
    private val userRepository: UserRepository,
    private val melroZoHelper: MelroZoHelper,
) {
    suspend fun execute() {
        ChatClient.instance?.disconnect(true)?.await()
        melroZoHelper.redirectToLogin()
        userRepository.clearAllAuthInfoFromCacheAndDatabase()
        getAuthUser.save(null)
    }
}
