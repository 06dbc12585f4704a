package messagedata

/** Who flagged a message (the flag_details_reporter_ columns), under the name the message queries use. */
typealias FlagReporter = db.entity.ReporterEntity
