/*
 * Student note action carrying the newly entered student name.
 */
package app.notes

data class OnChangeStudentName(
	val studentName: String
) : StudentNoteAction
