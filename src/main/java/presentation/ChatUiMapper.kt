package presentation

/** The class chat UI mapper under the name the thread list imports it by. */
typealias ChatUiMapper = app.chat.ui.mapper.ChatUiMapper
