/*
 * TypingEvent2 data event carrying a time zone string, compared by value.
 */
package app.account

data class SaveTimeZone(val timeZone: String) : TypingEvent2
