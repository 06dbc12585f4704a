// Stand-in for the chat SDK's one-line message preview (channel list, search results).
package io.getstream.chat.android.compose.ui.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

fun interface MessagePreviewFormatter {
    fun formatMessagePreview(message: Message, currentUser: User?): AnnotatedString

    companion object {
        /**
         * "You: text" or "Name: text" in group channels' previews; the text falls back to the
         * attachments' titles or types when the message has none.
         */
        fun defaultFormatter(youLabel: String = "You"): MessagePreviewFormatter = MessagePreviewFormatter { message, currentUser ->
            val sender = when {
                message.user.id.isEmpty() -> null
                message.user.id == currentUser?.id -> youLabel
                else -> message.user.name.ifEmpty { message.user.id }
            }
            val body = message.text.trim().ifEmpty {
                message.attachments.joinToString { it.title ?: it.name ?: it.type ?: "" }
            }
            buildAnnotatedString {
                if (sender != null) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("$sender: ") }
                append(body)
            }
        }
    }
}
