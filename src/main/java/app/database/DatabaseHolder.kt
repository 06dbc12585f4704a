// Room's RoomDatabase under the name the open callback uses (it keeps the opened database, database).
package app.database

typealias DatabaseHolder = androidx.room.RoomDatabase
