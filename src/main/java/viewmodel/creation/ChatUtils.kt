package viewmodel.creation

/** The shared null-safe checks, under the name the class messages list's helpers import them by. */
typealias ChatUtils = app.chat.util5.ChatUtils
