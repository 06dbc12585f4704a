// The chat SDK's message-list view model (the chat stand-in's MessageListViewModel) under its shrunk name (qq.j_2).
package qq

typealias j_2 = io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
