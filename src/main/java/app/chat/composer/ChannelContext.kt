package app.chat.composer

import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Channel

/**
 * The thread's message-list view model (the chat stand-in's, shrunk name `qq.j_2`) under the name the first commit's
 * composer and message-list files take it by (MessagesScreenContent hands its `channelViewModel` on as it).
 */
typealias ChannelContext = MessageListViewModel

/** The channel the list shows, as last seen in the client. */
fun ChannelContext.channel(): Channel = channel
