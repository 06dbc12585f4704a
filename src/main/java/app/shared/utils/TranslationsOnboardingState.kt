/*
 * Onboarding language state holding three locales, plus events that close the screen or show an
 * error.
 */
package app.shared.utils

import app.trigger.OneShotEvent
import app.trigger.Trigger
import java.util.Locale

data class TranslationsOnboardingState(
  val userLocale: Locale,
  val appLocale: Locale,
  val selectedLocale: Locale,
  val closeScreenEvent: OneShotEvent,
  val showErrorEvent: Trigger,
)
