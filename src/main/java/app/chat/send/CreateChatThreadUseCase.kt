package app.chat.send

/** Creates (or finds) the chat thread with given participants: the chat screens' request use case. */
typealias CreateChatThreadUseCase = app.chat.usecase.ChatThreadRequestUseCase
