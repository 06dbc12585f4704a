package app.locale3

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.locale2.Locale2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/**
 * The app's current locale. It is the first of the app locales set through AppCompat (the per-app
 * language), or the device locale when none is set. Every read refreshes the observed value, so
 * observers see a language change the next time any reader asks for the locale.
 */
class LocaleManager {
    private val current = MutableStateFlow(readCurrentLocale())

    suspend fun getCurrentLocale(): Locale2 = currentLanguage()

    fun currentLanguage(): Locale2 {
        val locale = readCurrentLocale()
        current.value = locale
        return locale
    }

    fun observeLocales(): Flow<Locale2> = current

    fun observeLocale(): Flow<Locale2> = current

    private fun readCurrentLocale(): Locale2 {
        val appLocales = AppCompatDelegate.getApplicationLocales()
        val locale = if (appLocales.isEmpty) Locale.getDefault() else appLocales[0] ?: Locale.getDefault()
        return locale.toLocale2()
    }

    companion object {
        /** The locales set for the app through AppCompat; empty when the app follows the device. */
        @JvmStatic
        suspend fun loadAppLocales(manager: LocaleManager, unused: Any?): List<Locale2> =
            AppCompatDelegate.getApplicationLocales().toLocale2List()

        /** The device's locales, in the user's order of preference. */
        @JvmStatic
        suspend fun loadSystemLocales(manager: LocaleManager, unused: Any?): List<Locale2> =
            LocaleListCompat.getAdjustedDefault().toLocale2List()

        private fun LocaleListCompat.toLocale2List(): List<Locale2> =
            (0 until size()).mapNotNull { get(it)?.toLocale2() }

        private fun Locale.toLocale2(): Locale2 =
            Locale2(getDisplayName(this).replaceFirstChar { it.titlecase(this) }, toLanguageTag())
    }
}
