package app.message.formatting

import Iq.ChatUtilsKt
import Rr.MessageOwnership
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import chat.model.ChatColorPalette
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import io.getstream.chat.android.compose.ui.util.buildAnnotatedMessageText
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.getTranslation
import io.getstream.chat.android.compose.ui.util.MessageTextFormatter as StreamMessageTextFormatter

class MessageTextFormatter(
    private val isMine: Boolean,
    private val translationEnabled: Boolean,
    private val typography: StreamTypography,
    private val textStyle: (Boolean, Message) -> TextStyle,
    private val mentionColor: (Boolean) -> Color,
    private val mentionDecorator: MentionDecorator,
    val onMentionClick: (String) -> Unit,
) : StreamMessageTextFormatter {
    override fun format(message: Message, currentUser: User?): AnnotatedString {
        // Ownership is computed per message, separately from the isMine flag used in the report
        // check.
        val ownMessage = MessageOwnership.isCurrentUserOwner(message, currentUser)
        // A missing language or an empty translation falls back to the original text.
        val text = when {
            translationEnabled -> currentUser?.language
                ?.let { message.getTranslation(it) }
                ?.ifEmpty { null }
                ?: message.text
            else -> message.text
        }

        val reportableLuid = currentUser?.id ?: ""
        // A reportable message gets the fixed reported colour instead of the ownership-based style.
        val styleLong = when {
            ChatUtilsKt.isReportActionable(message, isMine, reportableLuid) -> ChatColorPalette.reportedText
            else -> textStyle(ownMessage, message).color
        }
        val interactiveColor = mentionColor(ownMessage)

        val fontSize = typography.body.fontStyle

        return buildAnnotatedMessageText(
            text,
            styleLong,
            fontSize,
            ChatColorPalette.link,
            interactiveColor,
            message.mentionedUsers
        ) {
            mentionDecorator(this, message, currentUser, onMentionClick)
        }
    }

    companion object {
        /** Adds the mention links of [message] to [builder]; a tap hands the mentioned user's id to [onMentionClick]. */
        @JvmStatic
        fun appendMessage(builder: AnnotatedString.Builder, message: Message, onMentionClick: (Any?) -> Any?) {
            MentionDecorator.addMentionSpans(builder, message) { onMentionClick(it) }
        }
    }
}
