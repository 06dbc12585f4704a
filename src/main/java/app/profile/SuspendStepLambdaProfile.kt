// The signed-in user's profile (SuspendStepLambda kind 4 reads its id).
package app.profile

typealias Profile = app.model.ClassInfo

val app.model.ClassInfo.id: String get() = userId
