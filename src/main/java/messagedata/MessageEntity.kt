package messagedata

/** A chat message row of the class chat database, under the name the message queries use. */
typealias MessageEntity = db.entity.MessageEntity
