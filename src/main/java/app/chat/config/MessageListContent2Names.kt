// The thread's list and composer view models under the names the first commit's MessageListContent2 imports them by
// (the chat stand-in's, as app.chat.composer names them too).
package app.chat.config

import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

typealias ChannelContext = MessageListViewModel

typealias ChatConfig = app.config.ChatConfig
