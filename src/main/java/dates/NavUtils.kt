/*
 * Date texts of the dining menus: a "yyyy-MM-dd" day written with a pattern ("EEE", "MMM", "dd")
 * in the language of the current locale code. A day that does not parse gives an empty text.
 */
package dates

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

object NavUtils {

    @JvmStatic
    fun formatDate(date: String, pattern: String, localeCode: String): String =
        try {
            LocalDate.parse(date).format(DateTimeFormatter.ofPattern(pattern, Locale.forLanguageTag(localeCode)))
        } catch (e: DateTimeParseException) {
            ""
        }
}
