package messagedata

/** The flag_details columns of a message row, under the name the message queries use. */
typealias FlagDetails = db.entity.MessageFlagDetails
