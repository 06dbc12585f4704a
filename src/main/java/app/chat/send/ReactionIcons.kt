package app.chat.send

/** Sends a chat message: the assignment screen's name for the chat screens' SendMessageUseCase. */
typealias ReactionIcons = app.chat.usecase.SendMessageUseCase
