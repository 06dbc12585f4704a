/*
 * Language event: The user left the picker with back.
 */
package app.shared.utils

object BackClicked : LanguageEvent
