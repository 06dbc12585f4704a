package app.rooms

/** The Rooms user store under the name the thread view model gives it (getRoomsUser). */
typealias CacheStore = RoomsUserStore
