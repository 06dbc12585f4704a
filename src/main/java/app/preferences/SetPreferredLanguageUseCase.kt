/*
 * Saves the language the user picked as the app's language (the per-app locale through AppCompat,
 * which LocaleManager reads back). A Failure means the locale could not be applied.
 */
package app.preferences

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Failure
import result.Result
import result.Success
import java.util.Locale

class SetPreferredLanguageUseCase {

    // AppCompat applies the locale to the running activities, so it is set on the main thread.
    suspend operator fun invoke(locale: Locale): Result<Unit> = withContext(Dispatchers.Main) {
        try {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
            Success(Unit)
        } catch (e: RuntimeException) {
            Failure()
        }
    }
}
