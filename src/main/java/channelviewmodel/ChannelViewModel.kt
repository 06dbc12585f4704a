/*
 * A channel screen's view model as app/chat/util3/ChatUtilsKt.kt's ChannelScreenHeader takes it: the thread's message
 * list view model, which its one caller (app/chat/composer/ChannelSearchContent.java) hands on. What the header reads
 * of it is in app/chat/util3/ChannelScreenHeaderJoins.kt.
 */
package channelviewmodel

typealias ChannelViewModel = io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
