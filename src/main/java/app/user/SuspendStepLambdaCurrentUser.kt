// The signed-in user under the names SuspendStepLambda kind 4 reads it by: read when its value is asked for.
package app.user

typealias CurrentUserProvider = app.auth.GetAuthUserUseCase

class CurrentUser(val lazyValue: Lazy<app.model.ClassInfo?>)

fun app.auth.GetAuthUserUseCase.getCurrentUser(): CurrentUser = CurrentUser(lazy { currentUser })
