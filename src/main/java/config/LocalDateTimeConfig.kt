// The device's time display settings, under the package the survey adapter imports them from.
package config

import java.util.Locale

typealias LocalDateTimeConfig = app.chat4.LocalDateTimeConfig

fun localDateTimeConfig(locale: Locale = Locale.getDefault()): LocalDateTimeConfig = app.chat4.localDateTimeConfig(locale)
