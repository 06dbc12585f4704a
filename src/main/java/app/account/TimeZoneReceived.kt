/*
 * Data event holding a received time zone string, compared by value.
 */
package app.account

data class TimeZoneReceived(val timeZone: String)
