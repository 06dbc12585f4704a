/*
 * Selection tag naming one room of one student.
 */
package app.classes.selector

internal data class Room(val studentId: String, val roomId: String): UserTag
