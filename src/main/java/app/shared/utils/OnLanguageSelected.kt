/*
 * Language event carrying the picked locale; it replaces only selectedLocale.
 */
package app.shared.utils

import java.util.Locale

data class OnLanguageSelected(val language: Locale) : LanguageEvent
