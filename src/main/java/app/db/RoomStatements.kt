// Room's shared statement and database under the names the merged task's statement branch uses (DispatchingTask kind 27).
package app.db

typealias SharedStatement = androidx.room.SharedSQLiteStatement

typealias DatabaseHandle = androidx.room.RoomDatabase
