package app.chat.composer

/**
 * The composer view model (the chat stand-in's) under the name the first commit's composer files take it by without an
 * import (MutedChannelContent hands it to the bar as its composer view model, ChannelResetAction resets its mode).
 */
typealias ChatConfig = app.config.ChatConfig
