/*
 * View model of the language picker (LanguageSelectionFragment), as its jobs read it (LoadLanguagesJob.kt,
 * UpdateLanguageJob.kt): the languages screen's State, the supported-locales use case, the current locale and the
 * analytics the change is tracked in. No first-commit file holds it; nothing in the first commit opens the picker.
 */
package app.shared.utils

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.languages.LanguageList
import app.locale3.LocaleManager
import app.locale3.LocaleUseCase
import app.trigger.EventDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import result.Success

class LanguagesViewModel(
  val analytics: AnalyticsTracker,
  val getSupportedLocales: LocaleUseCase,
  val getCurrentLocale: LocaleManager,
) : ViewModel() {

  /** No language is current and the list is empty until the load job emits them. */
  val mutableState = MutableStateFlow(
    State(
      isLoading = false,
      currentLanguage = null,
      languages = LanguageList(emptyList()),
      closeScreenEvent = EventDefaults.initialEvent,
      showErrorEvent = EventDefaults.initialEvent,
    )
  )
  val state: StateFlow<State> = mutableState
}

/** A Success's result, under the name the load job reads. */
internal val <D> Success<D>.value: D
  get() = result
