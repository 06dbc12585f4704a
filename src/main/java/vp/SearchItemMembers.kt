// The chat SDK's channel-list search item (vp.c_2) under the shrunk member names the search rows read: a, the message found; b, its channel.
package vp

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message

val c_2.a: Message get() = message

val c_2.b: Channel? get() = channel
