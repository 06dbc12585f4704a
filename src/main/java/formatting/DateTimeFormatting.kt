/*
 * Date texts of the school content lists: a date-time written with a pattern ("MMM d", "h:mm a")
 * in the language of the app's current locale code.
 */
package formatting

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun ZonedDateTime.formatDateTime(pattern: String, localeCode: String): String =
    format(DateTimeFormatter.ofPattern(pattern, Locale.forLanguageTag(localeCode)))
