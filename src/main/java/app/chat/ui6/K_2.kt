// The chat SDK's message list scroll state (MessagesLazyListState) under its shrunk name (app.chat.ui6.K_2): a its
// LazyListState, b its offset handler, as the first commit's DefaultPollAction saves them.
package app.chat.ui6

typealias K_2 = io.getstream.chat.android.compose.ui.messages.list.MessagesLazyListState
