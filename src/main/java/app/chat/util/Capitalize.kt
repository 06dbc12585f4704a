/*
 * A word with its first letter upper-cased in [locale] (a member's role: "staff" becomes "Staff"); an empty string
 * stays empty.
 */
package app.chat.util

import java.util.Locale

fun String.capitalize(locale: Locale): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
