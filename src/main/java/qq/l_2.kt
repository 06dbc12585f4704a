// The chat SDK's MessagesViewModelFactory (the chat stand-in's) under its shrunk name (qq.l_2), as the thread screen takes it.
package qq

typealias l_2 = io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
