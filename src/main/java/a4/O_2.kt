// Room's RoomDatabase under the shrunk name the decompiled Room code uses.
package a4

typealias O_2 = androidx.room.RoomDatabase
