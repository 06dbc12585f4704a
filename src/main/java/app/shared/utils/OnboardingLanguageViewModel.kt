/*
 * Runs the onboarding language picker as an event-driven view model where each LanguageEvent
 * subscription becomes a copy of the state. At start it sends the auth user's locale when
 * available, then the app locale, which also sets the selection. SelectConfirmed saves the
 * selected locale and raises either the error trigger or the close event. ErrorViewDismissed
 * resets the trigger.
 */
package app.shared.utils

import androidx.lifecycle.viewModelScope
import app.eventbus.EventViewModel
import app.locale3.LocaleManager
import app.locale3.LocaleUseCase
import app.preferences.SetPreferredLanguageUseCase
import app.user.GetAuthUserUseCase
import app.trigger.EventDefaults
import app.trigger.OneShotEvent
import de.palm.composestateevents.triggered
import kotlinx.coroutines.launch
import result.AssignmentError
import result.Success
import java.util.Locale

class OnboardingLanguageViewModel(
  getCurrentLocale: LocaleManager,
  getAuthUserUseCase: GetAuthUserUseCase,
  setPreferredLanguageUseCase: SetPreferredLanguageUseCase,
  getSupportedLocales: LocaleUseCase,
) : EventViewModel<TranslationsOnboardingState, LanguageEvent>() {

  private val supportedLocalesUseCase = getSupportedLocales

  init {
    subscribe(UserLocaleReceived::class.java) { event ->
      setState { copy(userLocale = event.userLocale) }
    }

    subscribe(AppLocaleReceived::class.java) { event ->
      setState { copy(appLocale = event.appLocale, selectedLocale = event.appLocale) }
    }

    subscribe(OnLanguageSelected::class.java) { event ->
      setState { copy(selectedLocale = event.language) }
    }

    subscribe(SelectConfirmed::class.java) {
      // The selected locale is read when confirmation arrives, so the latest OnLanguageSelected or
      // AppLocaleReceived decides what is saved.
      when (setPreferredLanguageUseCase.invoke(currentState().selectedLocale)) {
        is AssignmentError -> setState {
          copy(showErrorEvent = triggered(null))
        }
        is Success -> setState {
          copy(closeScreenEvent = triggered)
        }
      }
    }

    subscribe(BackClicked::class.java) {

    }

    subscribe(ErrorViewDismissed::class.java) {
      setState {
        // Restoring the initial trigger clears the error so the dialog is not raised again from
        // the same state.
        copy(showErrorEvent = EventDefaults.initialTrigger)
      }
    }

    viewModelScope.launch {
      // A failed lookup is ignored, leaving userLocale at the device default from
      // createInitialState.
      when (val result = getAuthUserUseCase.execute()) {
        is AssignmentError -> Unit
        is Success -> sendEvent(UserLocaleReceived(result.data.locale))
      }

      // The code is parsed as a language tag, so "de-DE" gives German (Germany). The event that
      // follows overwrites selectedLocale, replacing any earlier pick.
      val appLocale = Locale.forLanguageTag(getCurrentLocale.getCurrentLocale().code)
      sendEvent(AppLocaleReceived(appLocale))
    }
  }

  private fun currentState(): TranslationsOnboardingState = state.value

  override
  fun createInitialState(): TranslationsOnboardingState {
    // userLocale and selectedLocale both start at the device default until the startup events
    // arrive.
    val locale = Locale.getDefault()
    return TranslationsOnboardingState(
      userLocale = locale,
      appLocale  = Locale.getDefault(),
      selectedLocale = locale,
      closeScreenEvent = EventDefaults.initialEvent,
      showErrorEvent = EventDefaults.initialTrigger,
    )
  }
}
