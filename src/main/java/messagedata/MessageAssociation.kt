package messagedata

/** What a message row is linked to, under the name the message queries use. */
typealias MessageAssociation = db.entity.MessageAssociation
