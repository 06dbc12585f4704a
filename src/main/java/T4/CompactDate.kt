// Date text of the class stream cards.
package T4

import java.util.Calendar

/**
 * Shortens a card date such as "WED, DEC 16, 2026 | 3:05 PM": the year is left out when it is
 * the current one, so "WED, DEC 16 | 3:05 PM".
 */
fun String.formatCompactDate(): String =
    replace(", ${Calendar.getInstance().get(Calendar.YEAR)}", "")
