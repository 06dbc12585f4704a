/*
 * Sets the signed-in user's preferred language on the school platform (the account's locale, which
 * the platform translates content into). With nobody signed in there is no account to set it on:
 * that is a Failure, as is a locale the platform refuses.
 */
package app.viewmodel

import app.auth.GetAuthUserUseCase
import app.auth3.UserRepository
import app.model.ClassInfo
import java.util.Locale
import result.Failure
import result.Result
import result.Success

class ViewModelLazy(
    private val getAuthUser: GetAuthUserUseCase,
    private val userRepository: UserRepository,
) {

    suspend operator fun invoke(locale: Locale): Result<Unit> {
        val user = (getAuthUser.execute() as? Success<ClassInfo>)?.result ?: return Failure()
        return when (userRepository.updateUserLocale(user.userId, locale)) {
            is app.core.result.Success<*> -> Success(Unit)
            else -> Failure()
        }
    }
}
