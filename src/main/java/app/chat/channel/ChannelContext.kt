package app.chat.channel

import io.getstream.chat.android.models.Channel

/** The channel a message is sent in, as the message-sent tracking of app.account.SwitchingInvoker reads it. */
class ChannelContext(val channel: Channel)
