/*
 * Pairs a Stream chat Message with the Delete kind of MessageAction.
 */
package chat.model

import io.getstream.chat.android.models.Message

data class Delete(val message: Message): MessageAction
