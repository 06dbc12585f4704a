package app.core.cache

/** The Rooms user store under the name the thread members' view model gives it (getRoomsUser). */
typealias CacheStore = app.rooms.RoomsUserStore
