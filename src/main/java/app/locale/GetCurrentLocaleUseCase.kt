package app.locale

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import app.repository.AppStorage
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * The app's language: the per-app locale the language pickers set, else the one saved by
 * AppRepository.setLanguage, else the device's. Codes are lower-case language tags, the form the
 * user's preferred locale is compared in.
 */
class GetCurrentLocaleUseCase(private val storage: AppStorage) {

    fun get(): LocaleDto {
        // The per-app locale comes first: the language pickers (onboarding, settings) set it through AppCompat.
        val locale = AppCompatDelegate.getApplicationLocales()[0]
            ?: storage.preferences.getString("language", null)?.let(Locale::forLanguageTag) ?: Locale.getDefault()
        return LocaleDto(name = locale.getDisplayName(locale), code = locale.toLanguageTag().lowercase(Locale.ROOT))
    }

    /** The current language, then each one picked later (saved as "language", or set as the per-app locale). */
    fun observeLocales(): Flow<LocaleDto> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "language") trySend(get())
        }
        storage.preferences.registerOnSharedPreferenceChangeListener(listener)
        send(get())
        launch { applicationLocaleSet.collect { send(get()) } }
        awaitClose { storage.preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    companion object {
        private val applicationLocaleSet = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        /** The per-app locale was set (AppCompat tells no one): the observers read the language again. */
        fun applicationLocaleChanged() {
            applicationLocaleSet.tryEmit(Unit)
        }
    }
}
