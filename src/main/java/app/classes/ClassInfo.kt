package app.classes

/** The signed-in user, as the classwork list names it. */
typealias ClassInfo = app.model.ClassInfo
