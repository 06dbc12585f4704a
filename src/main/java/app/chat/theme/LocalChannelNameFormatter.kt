package app.chat.theme

import channelformat.ChannelNameFormatter
import chatstyle.ChatStyleLocals
import androidx.compose.runtime.ProvidableCompositionLocal

/** The chat screens' channel-name formatter, under the name the thread info card reads it by. */
val LocalChannelNameFormatter: ProvidableCompositionLocal<ChannelNameFormatter>
    get() = ChatStyleLocals.LocalChannelNameFormatter
