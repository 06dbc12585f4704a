// Room's DatabaseConfiguration under the name the open helper callback uses.
package app.room

typealias SqlConfig = androidx.room.DatabaseConfiguration
