/*
 * Carries one message with its channel info and an integer setting.
 */
package app.messages.contacts

import Ks.i_2
import io.getstream.chat.android.models.Message

data class SendMessage(
    val channelInfo: i_2<*, *>,
    val sendAsDirectMessages: Int,
    val message: Message,
)
