/*
 * Language event carrying the app locale; handling it also resets the selection.
 */
package app.shared.utils

import java.util.Locale

data class AppLocaleReceived(val appLocale: Locale) : LanguageEvent
