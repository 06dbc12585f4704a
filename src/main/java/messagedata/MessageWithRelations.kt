package messagedata

/** A message with its author and thread read receipts (db.entity, under the name the merged Room callbacks use). */
typealias MessageWithRelations = db.entity.ApiMessage
