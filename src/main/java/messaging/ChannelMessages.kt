/* The channel's message list view model and its factory under the names the thread info screen (app/chat/ui8) takes them by. */
package messaging

import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory

typealias ChannelMessagesViewModel = MessageListViewModel

typealias ChannelViewModelFactory = MessagesViewModelFactory
