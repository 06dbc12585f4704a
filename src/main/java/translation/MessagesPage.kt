package translation

import com.branelor.chat.provider.domain.models.Message

/**
 * One page of a thread's messages, newest first as the server sends them; nextPageToken is empty
 * on the last page.
 */
data class MessagesPage(
    val messages: ArrayList<Message> = ArrayList(),
    val nextPageToken: String = "",
)
