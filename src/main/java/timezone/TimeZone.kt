package timezone

/** The picker's time zone is the domain model the user repository loads. */
typealias TimeZone = model.TimeZoneInfo
