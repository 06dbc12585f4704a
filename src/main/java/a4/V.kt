// Room's RoomRawQuery under its shrunk name (a4.V): SQL text and the function binding its arguments.
package a4

typealias V = androidx.room.RoomRawQuery
