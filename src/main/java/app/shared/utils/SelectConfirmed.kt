/*
 * Language event: The user confirmed the selected locale; the view model saves it.
 */
package app.shared.utils

object SelectConfirmed : LanguageEvent
