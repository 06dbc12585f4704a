/*
 * Language event: The user closed the error dialog; the view model clears the error trigger.
 */
package app.shared.utils

object ErrorViewDismissed : LanguageEvent
