package app.user

/** The main screen's name for the signed-in user store. */
typealias GetAuthUserUseCase = app.auth.GetAuthUserUseCase
