// Room's RoomDatabase under the name the open helper callback uses (build: app.chat.composer's members).
package app.room

typealias ConfigProvider = androidx.room.RoomDatabase
