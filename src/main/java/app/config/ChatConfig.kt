package app.config

/** The chat SDK's composer view model (the chat stand-in's) under the name the composer's header slot takes it by. */
typealias ChatConfig = io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
