/*
 * Logs the signed-in user out, as the settings hub's view model asks before it clears the classes and the cached
 * settings: nobody is signed in afterwards.
 */
package app.chat.organization

import app.auth.GetAuthUserUseCase

class LogoutUserUseCase(private val authUser: GetAuthUserUseCase) {
    suspend fun logout() {
        authUser.save(null)
    }
}
