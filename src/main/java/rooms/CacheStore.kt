package rooms

/** The signed-in Rooms user store under the name the screens give it (getRoomsUser). */
typealias CacheStore = app.rooms.RoomsUserStore
