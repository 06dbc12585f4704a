/*
 * Languages screen state: loading flag, current language (null when unset), the language list, and
 * close and error events.
 */
package app.shared.utils

import app.languages.LanguageList
import app.model.Language
import app.trigger.OneShotEvent

data class State(
  val isLoading: Boolean,
  val currentLanguage: Language?,
  val languages: LanguageList,
  val closeScreenEvent: OneShotEvent,
  val showErrorEvent: OneShotEvent,
)
