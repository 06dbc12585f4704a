package messagedata

/** A chat thread with its participants (db.entity, under the name the merged Room callbacks use). */
typealias ThreadWithRelations = db.entity.ChatWithParticipants
