// A message item of a message list (the list also holds separators and headers).
package app.chat.list

import io.getstream.chat.android.models.Message

class MessageListEntry(private val message: Message) {
    fun message(): Message = message
}
