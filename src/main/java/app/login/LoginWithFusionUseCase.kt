package app.login

import app.auth.GetAuthUserUseCase
import app.model.ClassInfo

/**
 * Signs the user in with the sign-in service's result: the ID token becomes the bearer token of
 * every API call, and the user is saved for the screens that read it.
 */
class LoginWithFusionUseCase(private val getAuthUser: GetAuthUserUseCase) {

    suspend fun login(idToken: String, user: ClassInfo) {
        getAuthUser.save(user.copy(accessToken = idToken))
    }
}
