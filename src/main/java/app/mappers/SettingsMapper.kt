/*
 * Maps the app's current locale and the supported ones to the languages the settings hub's state holds.
 */
package app.mappers

import app.locale.LocaleDto
import app.locale2.Locale2
import app.model.Language

class SettingsMapper {
    fun mapLocaleToState(locale: LocaleDto): Language = Language(locale.name, locale.code)

    fun mapLocaleToState(locale: Locale2): Language = Language(locale.displayName, locale.code)
}
