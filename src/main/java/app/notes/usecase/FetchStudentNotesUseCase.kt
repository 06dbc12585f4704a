// The student notes fetch use case under the package app/notes names it by (notesdomain holds it).
package app.notes.usecase

typealias FetchStudentNotesUseCase = notesdomain.FetchStudentNotesUseCase
