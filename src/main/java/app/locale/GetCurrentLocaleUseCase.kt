package app.locale

import android.content.SharedPreferences
import app.repository.AppStorage
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The app's language: the one picked in the app (saved by AppRepository.setLanguage), else the
 * device's. Codes are lower-case language tags, the form the user's preferred locale is compared in.
 */
class GetCurrentLocaleUseCase(private val storage: AppStorage) {

    fun get(): LocaleDto {
        val locale = storage.preferences.getString("language", null)?.let(Locale::forLanguageTag) ?: Locale.getDefault()
        return LocaleDto(name = locale.getDisplayName(locale), code = locale.toLanguageTag().lowercase(Locale.ROOT))
    }

    /** The current language, then each one picked later. */
    fun observeLocales(): Flow<LocaleDto> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "language") trySend(get())
        }
        storage.preferences.registerOnSharedPreferenceChangeListener(listener)
        send(get())
        awaitClose { storage.preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
