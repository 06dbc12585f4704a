package roomdb

/** The database configuration; its context resolves database file paths. */
typealias ContextHolder = androidx.room.DatabaseConfiguration
