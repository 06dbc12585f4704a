/*
 * Pairs a Stream chat Message with the Download kind of MessageAction.
 */
package chat.model

import io.getstream.chat.android.models.Message

data class Download(val message: Message): MessageAction
