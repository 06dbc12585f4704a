package app.chat.send

/** Reads one class chat thread by id, under the name the thread info view model gives it. */
typealias GetChatThreadUseCase = app.chat.usecase.ChatThreadQueryUseCase
