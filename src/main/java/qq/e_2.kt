// The chat SDK's message composer view model (the chat stand-in's MessageComposerViewModel) under its shrunk name (qq.e_2).
package qq

typealias e_2 = io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
