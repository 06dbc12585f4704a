package model

/** The signed-in user, under the name the main screen imports it by. */
typealias ClassInfo = app.model.ClassInfo
