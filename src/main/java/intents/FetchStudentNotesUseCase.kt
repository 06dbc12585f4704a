// The current school use case under the package the home screen's loaders import it from.
package intents

typealias FetchStudentNotesUseCase = app.intents.FetchStudentNotesUseCase
