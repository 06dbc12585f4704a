/*
 * The current language as the home content loader reads it.
 */
package feed

import app.locale3.LocaleManager

fun LocaleManager.getLocale() = currentLanguage()
