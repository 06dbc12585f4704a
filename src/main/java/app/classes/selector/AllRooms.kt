/*
 * Selection tag meaning every room of the given student.
 */
package app.classes.selector

internal data class AllRooms(val studentId: String): UserTag
