/*
 * How the device shows times: in 24-hour form or with AM/PM, read from the short time pattern of
 * the default locale. The form time pickers follow it.
 */
package app.chat4

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class LocalDateTimeConfig(
    /** True when the locale's short time pattern has no AM/PM marker (H or k hours). */
    val is24Hour: Boolean,
)

fun localDateTimeConfig(locale: Locale = Locale.getDefault()): LocalDateTimeConfig {
    val pattern = (DateFormat.getTimeInstance(DateFormat.SHORT, locale) as? SimpleDateFormat)?.toPattern().orEmpty()
    return LocalDateTimeConfig(is24Hour = pattern.isNotEmpty() && 'a' !in pattern)
}
