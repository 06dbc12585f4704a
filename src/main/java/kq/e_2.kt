// The chat theme's message preview formatter under its shrunk name (kq.e_2), and its one call as the channel rows
// make it (a): the message's preview text for the current user.
package kq

import androidx.compose.ui.text.AnnotatedString
import io.getstream.chat.android.compose.ui.util.MessagePreviewFormatter
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

typealias e_2 = MessagePreviewFormatter

fun e_2.a(message: Message, currentUser: User?): AnnotatedString = formatMessagePreview(message, currentUser)
