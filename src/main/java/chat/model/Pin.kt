/*
 * Pairs a Stream chat Message with the Pin kind of MessageAction.
 */
package chat.model

import io.getstream.chat.android.models.Message

data class Pin(val message: Message): MessageAction
