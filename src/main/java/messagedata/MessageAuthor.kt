package messagedata

/** A message's author: the participant row its created_by names (db.entity, under the name the merged Room callbacks use). */
typealias MessageAuthor = db.entity.ParticipantEntity
