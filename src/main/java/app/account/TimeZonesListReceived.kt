/*
 * TypingEvent2 data event carrying a mutable list of time zone names.
 */
package app.account

data class TimeZonesListReceived(val timeZones: ArrayList<String>) : TypingEvent2
