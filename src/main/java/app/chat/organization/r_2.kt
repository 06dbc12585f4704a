// The chat SDK's message text formatter in the shrunk form app/message/formatting/MessageTextFormatter.kt implements
// (app.chat.organization.r_2): a formats a message's text for the current user; the SDK's format hands on to it.
package app.chat.organization

import androidx.compose.ui.text.AnnotatedString
import io.getstream.chat.android.compose.ui.util.MessageTextFormatter
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

interface r_2 : MessageTextFormatter {
    fun a(message: Message, currentUser: User?): AnnotatedString

    override fun format(message: Message, currentUser: User?): AnnotatedString = a(message, currentUser)
}
