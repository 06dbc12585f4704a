// Room's RoomOpenDelegate.ValidationResult under the shrunk name the decompiled open delegate uses.
package Av

typealias b_2 = androidx.room.RoomOpenDelegate.ValidationResult
