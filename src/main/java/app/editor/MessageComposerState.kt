package app.editor

/** The chat SDK's composer state (the chat stand-in's) under the name the composer's header slot takes it by. */
typealias MessageComposerState = io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState
