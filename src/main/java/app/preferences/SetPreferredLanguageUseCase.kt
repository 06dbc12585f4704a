/*
 * The language the user picked, made the account's and the app's: a hand-on to the first commit's
 * UpdateLocaleAction, one request at a time under [mutex] (the account's language at the platform,
 * the chat user signed in again with it, then the app's locale). Once that succeeded, the signed-in
 * user the app holds carries the new language too, as the platform now has it, so the start's
 * comparison of the two finds them equal. A Failure means nobody is signed in, or the platform
 * refused it, and the app's language stays as it was.
 */
package app.preferences

import app.locale2.Locale2
import di.LocaleDependencies
import kotlinx.coroutines.sync.Mutex
import result.Result
import result.Success
import usecase.UpdateLocaleAction
import java.util.Locale

class SetPreferredLanguageUseCase(
    private val mutex: Mutex,
    private val dependencies: LocaleDependencies,
) {
    suspend operator fun invoke(locale: Locale): Result<Unit> {
        val result = UpdateLocaleAction(mutex, Locale2(locale.displayName, locale.toLanguageTag()), dependencies)()
        if (result is Success) {
            dependencies.cache.currentUser?.let { dependencies.cache.save(it.copy(locale = locale)) }
        }
        return result
    }
}
