// A date formatter's locale, for which CaseRunner kind 3 builds the short numeric date pattern ("yy MM dd" reordered for the locale).
package app.chat.format

import java.util.Locale

interface DatePatternSource {
    val locale: Locale
}
