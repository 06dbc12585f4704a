// The signed-in user store, under the name the chat sources use.
package chat.mapping

typealias GetAuthUserUseCase = app.auth.GetAuthUserUseCase
