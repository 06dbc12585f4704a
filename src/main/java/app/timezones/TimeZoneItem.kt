package app.timezones

/** A time zone row of the time zone picker: the same model the picker lists. */
typealias TimeZoneItem = model.TimeZoneInfo
