/*
 * One of the locale use cases over the locale repository; [kind] picks which (0 reads the current
 * locale, 1 the supported ones).
 */
package app.locale3

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import core.CompositeSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.Locale
import app.locale2.Locale2
import localesource.LocaleSource
import result.Failure
import result.Result
import result.Success

class LocaleUseCase(
    @JvmField val repository: CompositeSource,
    @JvmField val kind: Int,
) {
    /**
     * Makes [locale] the app's language: the per-app locale through AppCompat, which LocaleManager
     * reads back. AppCompat applies it to the running activities, so it is set on the main thread.
     */
    suspend fun setApplicationLocale(locale: Locale): Result<Unit> = withContext(Dispatchers.Main) {
        try {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
            app.locale.GetCurrentLocaleUseCase.applicationLocaleChanged()
            Success(Unit)
        } catch (e: RuntimeException) {
            Failure()
        }
    }

    /**
     * The locales a user can pick (kind 1), as the language picker's load reads them (LoadLanguagesJob.kt; the first
     * commit's ObserveContinuation resumes this call): the first list the locale source gives, or a failure.
     */
    suspend fun getLocale(): Result<List<Locale2>> = try {
        Success((repository.source as LocaleSource).supportedLocales.first())
    } catch (e: CancellationException) {
        throw e
    } catch (e: RuntimeException) {
        Failure()
    }
}
