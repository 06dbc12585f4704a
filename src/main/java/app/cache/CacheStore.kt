package app.cache

/** The Rooms user store under the name the thread info view model gives it (getRoomsUser). */
typealias CacheStore = app.rooms.RoomsUserStore
