/*
 * Tracks the change in analytics under the lowercase code, then emits the language as current.
 */
package app.shared.utils

import app.model.Language

internal suspend fun LanguagesViewModel.updateLanguageJob(language: Language) {
  analytics.trackLanguageChanged(language.code.lowercase())
  mutableState.emit(state.value.copy(currentLanguage = language))
}
