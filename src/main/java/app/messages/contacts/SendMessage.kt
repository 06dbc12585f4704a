/*
 * Carries one message with its channel info and an integer setting.
 */
package app.messages.contacts

import io.getstream.chat.android.models.Message

data class SendMessage(
    val channelInfo: Pair<*, *>,
    val sendAsDirectMessages: Int,
    val message: Message,
)
