/*
 * Loads the supported locales into the languages state and picks the current language, matching
 * codes without regard to case.
 */
package app.shared.utils

import app.chat.organization.isSuccess
import app.languages.LanguageList
import app.locale2.Locale2
import app.model.Language
import result.Success

internal suspend fun LanguagesViewModel.loadLanguagesJob() {
  // A failed lookup leaves locales null, so nothing is emitted below.
  val locales = getSupportedLocales.getLocale()
    .takeIf { it.isSuccess() }
    ?.let { (it as Success<List<Locale2>>).value }
    ?.map { locale -> Language(locale.displayName, locale.code) }

  val currentLocale = getCurrentLocale.getCurrentLocale()
  // Both codes are lowercased, so "EN" matches "en". With no match, a Language is built from the
  // current locale itself.
  val currentLangage = locales?.firstOrNull { entry -> entry.code.lowercase() == currentLocale.code.lowercase() }
    ?: Language(currentLocale.displayName, currentLocale.code)

  // The current language and the list are emitted together in one state copy, and only when the
  // list loaded.
  locales?.let { languages ->
    mutableState.emit(
      state.value.copy(
        currentLanguage = currentLangage,
        languages = LanguageList(languages),
      )
    )
  }
}
