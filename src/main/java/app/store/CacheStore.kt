package app.store

/** The signed-in Rooms user's store under the name the notification settings read it by. */
typealias CacheStore = app.rooms.RoomsUserStore
