// Room's RoomOpenDelegate under the shrunk name the decompiled open delegate (app/db/migration/RoomSchemaDelegate) uses.
package Z3

typealias J_2 = androidx.room.RoomOpenDelegate
