/*
 * Wraps the student notes fetch use case in a single holder.
 */
package app.notes

import app.notes.usecase.FetchStudentNotesUseCase

class StudentNotesHolder(
	val fetchStudentNotesUseCase: FetchStudentNotesUseCase
)
