/*
 * Saves the language the user picked as the app's language (the per-app locale through AppCompat,
 * which LocaleManager reads back) and, given the account's setter, as the signed-in account's
 * language first (at the platform and in the signed-in user), so the start's comparison of the two
 * finds them equal. A Failure means either could not be saved.
 */
package app.preferences

import androidx.appcompat.app.AppCompatDelegate
import app.auth.GetAuthUserUseCase
import app.viewmodel.ViewModelLazy
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Failure
import result.Result
import result.Success
import java.util.Locale

class SetPreferredLanguageUseCase(
    private val getAuthUser: GetAuthUserUseCase? = null,
    private val setAccountLanguage: ViewModelLazy? = null,
) {

    suspend operator fun invoke(locale: Locale): Result<Unit> {
        val user = getAuthUser?.currentUser
        if (user != null && setAccountLanguage != null) {
            if (setAccountLanguage(locale) is Failure) return Failure()
            getAuthUser.save(user.copy(locale = locale))
        }
        return setApplicationLocale(locale)
    }

    // AppCompat applies the locale to the running activities, so it is set on the main thread.
    private suspend fun setApplicationLocale(locale: Locale): Result<Unit> = withContext(Dispatchers.Main) {
        try {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
            Success(Unit)
        } catch (e: RuntimeException) {
            Failure()
        }
    }
}
