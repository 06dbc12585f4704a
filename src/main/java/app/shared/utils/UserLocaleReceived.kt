/*
 * Language event carrying the auth user's locale, sent only when that lookup succeeds.
 */
package app.shared.utils

import java.util.Locale

data class UserLocaleReceived(val userLocale: Locale) : LanguageEvent
