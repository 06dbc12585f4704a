package app.login

import app.auth.GetAuthUserUseCase
import app.auth3.UserRepository
import app.model.ClassInfo

/**
 * Signs the user in with the sign-in service's result: the ID token becomes the bearer token of
 * every API call, and the user is saved for the screens that read it. The user repository caches
 * the signed-in user's auth info too: its settings saves (notification preferences) wait for it.
 */
class LoginWithFusionUseCase(
    private val getAuthUser: GetAuthUserUseCase,
    private val userRepository: UserRepository,
) {

    suspend fun login(idToken: String, user: ClassInfo) {
        getAuthUser.save(user.copy(accessToken = idToken))
        userRepository.addAuthInfoToCache(app.auth.model.ClassInfo(accessToken = idToken))
    }
}
