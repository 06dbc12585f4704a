// The signed-in user store, under the name the remote sources use.
package auth

typealias GetAuthUserUseCase = app.auth.GetAuthUserUseCase
