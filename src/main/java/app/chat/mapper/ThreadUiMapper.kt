package app.chat.mapper

/** The class chat UI mapper under the name the thread info view model gives it (toThreadUI). */
typealias ThreadUiMapper = app.chat.ui.mapper.ChatUiMapper
