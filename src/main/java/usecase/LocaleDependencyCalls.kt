/*
 * The calls UpdateLocaleAction makes on its LocaleDependencies, under the names it gives them.
 */
package usecase

import app.auth.GetAuthUserUseCase
import app.auth3.UserRepository
import app.core.result.ApiResponse
import app.locale2.Locale2
import app.locale3.LocaleUseCase
import app.model.ClassInfo
import java.util.Locale
import result.Result

/** The signed-in user, a Failure while nobody is. */
internal suspend fun GetAuthUserUseCase.fetch(): Result<ClassInfo> = execute()

/** Sets the account's language at the platform. */
internal suspend fun UserRepository.updateLocale(userId: String, locale: Locale): ApiResponse<Unit> =
    updateUserLocale(userId, locale)

/** Makes the requested locale the app's language. */
internal suspend fun LocaleUseCase.setLocale(locale: Locale2): Result<Unit> =
    setApplicationLocale(Locale.forLanguageTag(locale.code))
