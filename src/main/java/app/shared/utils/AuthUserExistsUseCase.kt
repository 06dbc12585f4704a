/*
 * Whether a signed-in user is there once the terms are accepted: then onboarding hands over to the
 * main screen, otherwise it goes on to the display-name step.
 */
package app.shared.utils

import app.auth.GetAuthUserUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AuthUserExistsUseCase(private val getAuthUser: GetAuthUserUseCase) {

    fun execute(): Flow<Result<Boolean>> = getAuthUser.userFlow().map { Result.success(it != null) }
}
