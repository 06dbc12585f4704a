// The current school use case under the package the documents page imports it from: the whole current
// school, which DocumentsPageLoader roots school content at.
package app.common

typealias GetCurrentSchoolUseCase = app.intents.FetchStudentNotesUseCase
