package app.auth.model

/** The signed-in user, under the name the notification screens read it by. */
typealias AuthUser = app.model.ClassInfo
