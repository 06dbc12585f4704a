/*
 * The date texts ListPagingSource writes through ChatUtils: see formatting.formatDateTime.
 */
package app.paging2

import app.chat.util2.ChatUtils
import formatting.formatDateTime
import java.time.ZonedDateTime

fun ChatUtils.Companion.formatDateTime(dateTime: ZonedDateTime, pattern: String, localeCode: String): String =
    dateTime.formatDateTime(pattern, localeCode)
