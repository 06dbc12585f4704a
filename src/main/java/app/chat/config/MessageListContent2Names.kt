// The thread's list and composer view models under the names the first commit's MessageListContent2 imports them by
// (the chat stand-in's, as app.chat.composer names them too).
package app.chat.config

typealias ChannelContext = qq.j_2

typealias ChatConfig = app.config.ChatConfig
