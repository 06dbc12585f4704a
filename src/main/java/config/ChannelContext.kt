// The thread's message-list view model under the name ActionTask kind 9 reads the channel from (channel() beside it).
package config

typealias ChannelContext = app.chat.composer.ChannelContext
