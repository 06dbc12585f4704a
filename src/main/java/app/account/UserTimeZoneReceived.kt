/*
 * TypingEvent2 data event carrying the user's current time zone string.
 */
package app.account

data class UserTimeZoneReceived(val currentTimeZone: String) : TypingEvent2
