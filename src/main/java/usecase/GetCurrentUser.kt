// The signed-in user store, under the name the clipboard actions take it by.
package usecase

typealias GetCurrentUser = app.auth.GetAuthUserUseCase
