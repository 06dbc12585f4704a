package users

/** The signed-in user as class chat knows them. */
typealias CacheStore = app.glue.CacheStore
