/*
 * Pairs a Stream chat Message with the Copy kind of MessageAction.
 */
package chat.model

import io.getstream.chat.android.models.Message

data class Copy(val message: Message) : MessageAction
