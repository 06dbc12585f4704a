// The client's schools use case under the name id/LoadStreamsContinuation.kt casts the session's errorState to.
package app.chat.flow

typealias ErrorState = app.schools.GetSchoolsUseCase
