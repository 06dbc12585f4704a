/*
 * One of the locale use cases over the locale repository; [kind] picks which (0 reads the current
 * locale, 1 the supported ones).
 */
package app.locale3

import app.preferences.SetPreferredLanguageUseCase
import core.CompositeSource
import java.util.Locale
import result.Result

class LocaleUseCase(
    @JvmField val repository: CompositeSource,
    @JvmField val kind: Int,
) {
    /** Makes [locale] the app's language: the per-app locale, which LocaleManager reads back. */
    suspend fun setApplicationLocale(locale: Locale): Result<Unit> = SetPreferredLanguageUseCase()(locale)
}
