package app.chat.send

/** Turns translation of a thread on or off for one participant, under the name the thread info view model gives it. */
typealias SetChatTranslationUseCase = app.chat.usecase.SetChatTranslationUseCase
