/*
 * Event carrying the time zone a user tapped, passed on as a TypingEvent2.
 */
package app.account

import timezone.TimeZone

data class ClickedTimeZone(val timeZone: TimeZone): TypingEvent2
